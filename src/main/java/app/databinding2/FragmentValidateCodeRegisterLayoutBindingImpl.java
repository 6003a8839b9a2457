/*
 * Builds the register form binding from an inflated root. A fixed id-to-slot table finds eleven
 * views, and each slot is cast into a field of the base class. The root LinearLayout sits in slot
 * 0 and has its tag cleared, and setRootTag links the root back to this binding. All state is one
 * dirty word guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The sequence runs in that order from construction onward.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

/**
 * Register form with no bound variables. Every view is only looked up by id, and the bind pass
 * never writes to any view.
 */
public class FragmentValidateCodeRegisterLayoutBindingImpl extends FragmentValidateCodeRegisterLayoutBinding {

    /**
     * No included layouts, so mapBindings handles only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shared by every instance and filled once in the static block before any constructor runs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor: slot 7 is a CheckBox, and
        // slots 1, 3 and 5 are EditTexts.
        sViewsWithIds.put(R.id.phone_number_et, 1);
        sViewsWithIds.put(R.id.delete_mobile_iv, 2);
        sViewsWithIds.put(R.id.validate_code_et, 3);
        sViewsWithIds.put(R.id.get_validate_code_tv, 4);
        sViewsWithIds.put(R.id.password_et, 5);
        sViewsWithIds.put(R.id.eye_iv, 6);
        sViewsWithIds.put(R.id.accept_cb, 7);
        sViewsWithIds.put(R.id.user_agreement_tv, 8);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 9);
        sViewsWithIds.put(R.id.register_tv, 10);
        sViewsWithIds.put(R.id.go_login_tv, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentValidateCodeRegisterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 is the root layout and slots 1–11 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentValidateCodeRegisterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[7],
                (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11],
                (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[1],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[8], (android.widget.EditText) bindings[3]
        );
        // Slot 0 is the root view itself. The cast requires the layout's top element to be a
        // LinearLayout, or construction throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding. It runs after the super call has stored the
        // views.
        setRootTag(root);
        // Leaves a pass pending from the start, so the binding reports pending until its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings take, so a
        // write from another thread is seen.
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
            // 0x1 is the only flag. It just marks bindings as pending; the bind pass has nothing
            // to write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so setting a variable this layout lacks is ignored without any
        // signal.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only the clearing below has an effect. The snapshot is not read again in this method.
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
