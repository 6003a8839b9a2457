/*
 * Binds the login form. mapBindings looks up the root and nine views by id into a ten-slot array.
 * The private constructor passes slots 1 to 9 to the base class in its parameter order and keeps
 * slot 0 as the root. With no expressions or observable fields, the dirty flag only records that
 * the first pass is still pending, and executeBindings just clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Login binding in which every view is found by id, so no view is updated by expressions.
 */
public class FragmentValidateCodeLoginLayoutBindingImpl extends FragmentValidateCodeLoginLayoutBinding  {

    /**
     * No included layouts, so mapBindings fills only the root and the ids below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 9 hold views by id; slot 0 is the root layout.
        viewIdMap.put(com.qt.wfsy.R.id.phone_number_et, 1);
        viewIdMap.put(com.qt.wfsy.R.id.delete_mobile_iv, 2);
        viewIdMap.put(com.qt.wfsy.R.id.validate_code_et, 3);
        viewIdMap.put(com.qt.wfsy.R.id.get_validate_code_tv, 4);
        viewIdMap.put(com.qt.wfsy.R.id.accept_cb, 5);
        viewIdMap.put(com.qt.wfsy.R.id.user_agreement_tv, 6);
        viewIdMap.put(com.qt.wfsy.R.id.privacy_agreement_tv, 7);
        viewIdMap.put(com.qt.wfsy.R.id.login_tv, 8);
        viewIdMap.put(com.qt.wfsy.R.id.go_account_login_tv, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // status bits
    private long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root The root {@link View}.
     */
    public FragmentValidateCodeLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 10 is the bindings array length for slots 0 to 9.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private FragmentValidateCodeLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow FragmentValidateCodeLoginLayoutBinding's parameter order, not slot order: slot 5 is
        // acceptCb, slot 1 phoneNumberEt and slot 3 validateCodeEt. A view of the wrong
        // type at a slot fails with ClassCastException.
        super (bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            );

        // The root at slot 0 must be a LinearLayout, or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links the root back to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. It just keeps hasPendingBindings true until the next
                // pass.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which does nothing but clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is accepted without being stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock so hasPendingBindings turns false; nothing else is
        // bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
