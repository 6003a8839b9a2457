/*
 * Concrete binding for a share item. mapBindings collects the root LinearLayout at slot 0, the
 * R.id.share_iv ImageView at 1 and the R.id.share_item TextView at 2. The constructor hands these
 * to ImageTextBaseBinding in text, image, layout order. No variables are bound, so invalidateAll
 * only sets flag 1, and executeBindings clears it without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

public class ShareItemBinding
  extends ImageTextBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.share_iv, 1);
    sViewsWithIds.put(R.id.share_item, 2);
  }
  private long mDirtyFlags;

  public ShareItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array is read as 2, 1, 0 to match the base constructor's parameter order, not the slot
    // order.
    super(bindingComponent, root, 0, (TextView)bindings[2], (ImageView)bindings[1], (LinearLayout)bindings[0]);

    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    // setRootTag links root to this binding after the container's tag is cleared.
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
      // Bit 1 marks the single pending first bind; requestRebind then schedules executeBindings.
      this.mDirtyFlags = 1L;
    }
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
    // Returns true for any id without storing the value, since executeBindings uses none.
    return true;
  }
}
