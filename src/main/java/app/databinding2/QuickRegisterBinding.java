/*
 * Binds the quick-registration layout, which has no variables or expressions. Construction maps
 * eight slots, passes them to QuickRegisterBaseBinding in its field order, clears the root's tag
 * and marks the binding dirty. executeBindings only clears that mark, so hasPendingBindings is
 * true from invalidateAll until the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

public class QuickRegisterBinding extends QuickRegisterBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is left for the root, so the seven ids take slots 1 to 7 and mapBindings is asked
        // for 8 slots.
        sViewsWithIds.put(R.id.quick_account_tv, 1);
        sViewsWithIds.put(R.id.quick_password_tv, 2);
        sViewsWithIds.put(R.id.accept_cb, 3);
        sViewsWithIds.put(R.id.user_agreement_tv, 4);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 5);
        sViewsWithIds.put(R.id.register_tv, 6);
        sViewsWithIds.put(R.id.hint_tv, 7);
    }

    public QuickRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuickRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base-class parameters, not slot order: slot 3 (accept_cb) comes first,
        // and slot 0, the root LinearLayout, fills screenshotView.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[3],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4]
        );
        // screenshotView is the base-class field filled from slot 0, so this must follow super.
        this.screenshotView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones starting value with the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the same lock invalidateAll uses; no views are updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
