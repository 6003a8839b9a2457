/*
 * Concrete binding for the loading layout. mapBindings fills slot 0 with the root, slot 1 with the
 * LottieAnimationView under R.id.progress and slot 2 with the TextView under R.id.tip_view. Unlike
 * the email and password bindings, it keeps no separate root field and reuses BaseLoadingBinding's
 * frameLayout. No variables are bound, so executeBindings only clears the flag that invalidateAll
 * sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qt.wfsy.R;

public class LoadingBinding
  extends BaseLoadingBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.tip_view, 2);
  }
  private long mDirtyFlags;

  public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 0 plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot-0 view becomes frameLayout, so the same FrameLayout serves as both the root and the
    // base class field.
    super(bindingComponent, root, 0, (FrameLayout)bindings[0], (LottieAnimationView)bindings[1], (TextView)bindings[2]);

    this.mDirtyFlags = -1L;
    // The root's tag is cleared through frameLayout, because no other reference to it is kept.
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // The rebind this schedules ends in executeBindings, which resets bit 1 to 0.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
