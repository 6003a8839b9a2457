/*
 * Finds the form's nine views by id in a LinearLayout root and hands them to
 * FragmentResetPasswordBinding in slot order. The single-bit dirty cycle has nothing to bind:
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports any nonzero flag, and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

/**
 * Binds the reset-password form onto FragmentResetPasswordBinding: account, code and new password fields with their buttons, all found by id.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and has no entry here. The ids map to slots 1 to 9, so mapBindings
        // needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept_cb, 1);
        sViewsWithIds.put(R.id.eye_iv, 2);
        sViewsWithIds.put(R.id.login_tv, 3);
        sViewsWithIds.put(R.id.account_et, 4);
        sViewsWithIds.put(R.id.password_et, 5);
        sViewsWithIds.put(R.id.register_tv, 6);
        sViewsWithIds.put(R.id.forget_tv, 7);
        sViewsWithIds.put(R.id.switch_tv, 8);
        sViewsWithIds.put(R.id.code_et, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public FragmentResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one, and a smaller value would leave bindings[9] out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so a caller learns that no variable was taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: the views are filled by the fragment.
        return false;
    }

    /**
     * No local fields are registered, because the count is 0, so nothing reaches this method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions to bind.
    }

    /**
     * All ones until invalidateAll in the constructor sets 0x1. It is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
