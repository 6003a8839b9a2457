/*
 * Finds the login screen's ten views by id in an inflated LinearLayout root and passes them,
 * reordered, to FragmentPasswordLoginLayoutBinding. A single dirty bit drives the cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. There are no includes or observed fields, so onFieldChange never reports a change.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qt.wfsy.R;

/**
 * Login screen binding with no variables. It only resolves and exposes views.
 */
public class FragmentPasswordLoginLayoutBindingImpl extends FragmentPasswordLoginLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are found by id and slot 0 is the root, so mapBindings needs 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_et, 1);
        sViewsWithIds.put(R.id.delete_mobile_iv, 2);
        sViewsWithIds.put(R.id.password_et, 3);
        sViewsWithIds.put(R.id.eye_iv, 4);
        sViewsWithIds.put(R.id.accept_cb, 5);
        sViewsWithIds.put(R.id.user_agreement_tv, 6);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 7);
        sViewsWithIds.put(R.id.login_tv, 8);
        sViewsWithIds.put(R.id.phone_login_tv, 9);
        sViewsWithIds.put(R.id.forget_pwd_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public FragmentPasswordLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Keep 11 one above the highest slot index in sViewsWithIds, or the lookup array is too
        // short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Example of the reordering: the first base parameter, acceptCheckBox, takes slot 5
     * (accept_cb), while phoneNumberEdit, eighth in that order, takes slot 1 (phone_number_et).
     */
    private FragmentPasswordLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical base-class order, so the slot indexes appear out of
        // sequence.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is held only so that its lookup tag can be cleared.
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after lookup.
        this.root.setTag(null);
        // Stores this binding on the root view, so it can be fetched from that view later.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are only reset, because with no expressions there is nothing else to
            // update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
