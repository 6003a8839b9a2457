/*
 * Wires the permission layout into ActivityPermissionBinding. mapBindings fills a two-slot array
 * from the view tree, and the private constructor casts slot 1 to the image and keeps slot 0 as
 * the root. invalidateAll then marks the binding dirty and schedules a pass. dirtyFlags is read
 * and written only inside synchronized blocks, and executeBindings just zeroes it because no
 * variable exists.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

/**
 * Permission screen layout with a single image and no data. Flag 0x1 only marks a full invalidate.
 */
public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    includes = null;
    sViewsWithIds = new SparseIntArray();
    // The splash image is found by id and placed in slot 1, under the LinearLayout root at slot 0.
    sViewsWithIds.put(R.id.splash_iv, 1);
  }
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout root;

  public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 2 must stay greater than every slot index in sViewsWithIds, which here is 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable object is ever registered for this binding.
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Because it runs last, invalidateAll sets bit 0x1 after every field is assigned, and
    // hasPendingBindings reports true until the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true for any id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There is no case because no local field id is ever handed out, so every call falls through
    // to false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, since no view here takes a bound value.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
