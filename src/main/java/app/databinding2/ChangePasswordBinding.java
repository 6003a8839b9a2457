/*
 * Concrete binding for the change-password layout. The public constructor has mapBindings collect
 * nine views by the ids in sViewsWithIds, and the private constructor hands them to
 * BaseChangePasswordBinding. The layout binds no variables, so the dirty flag only marks that a
 * first bind is due, and executeBindings just clears it. setVariable and onFieldChange never
 * change a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.qt.wfsy.R;

public class ChangePasswordBinding
  extends BaseChangePasswordBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its index in the bindings array; index 0 is kept for the root, so the ids
   * fill 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.old_password_et, 2);
    sViewsWithIds.put(R.id.see_old_iv, 3);
    sViewsWithIds.put(R.id.new_password_et, 4);
    sViewsWithIds.put(R.id.see_first_iv, 5);
    sViewsWithIds.put(R.id.password_again_et, 6);
    sViewsWithIds.put(R.id.see_second_iv, 7);
    sViewsWithIds.put(R.id.submit_tv, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags;

  public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of id order: newPasswordEdit gets 4 (new_password_et), oldPasswordEdit gets 2
    // (old_password_et) and passwordAgainEdit gets 6. The icons follow the same pattern with 5, 3 and 7.
    super(bindingComponent, root, 0, (EditText)bindings[4], (EditText)bindings[2], (EditText)bindings[6], (ImageView)bindings[5], (ImageView)bindings[3], (ImageView)bindings[7], (TextView)bindings[8], (TopBarView)bindings[1]);

    // Starts with all bits set; invalidateAll at the end of the constructor narrows this to 1,
    // which still counts as pending.
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout)bindings[0];
    // The root's tag is cleared before setRootTag links root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero means a rebind was requested and executeBindings has not yet cleared it.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this layout uses; requestRebind then schedules executeBindings.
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
    // No expressions exist to evaluate, so clearing the flag is the whole bind.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, yet the value is not stored anywhere.
    return true;
  }
}
