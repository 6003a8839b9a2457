/*
 * Binds the login page layout, which has no binding variables and no expressions. It maps ten view
 * slots, hands nine of them to LoginTabsBinding and keeps the root RelativeLayout itself.
 * invalidateAll marks the binding dirty and executeBindings only clears that mark, so a rebind
 * pass writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

public class LoginPageBinding extends LoginTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts: slot 1 (top_tab) becomes the LinearLayout
        // topTab, and slot 6 (unline) the plain View unline.
        sViewsWithIds.put(R.id.top_tab, 1);
        sViewsWithIds.put(R.id.reg_group, 2);
        sViewsWithIds.put(R.id.phone_reg, 3);
        sViewsWithIds.put(R.id.account_reg, 4);
        sViewsWithIds.put(R.id.quick_reg, 5);
        sViewsWithIds.put(R.id.unline, 6);
        sViewsWithIds.put(R.id.bg_login_iv, 7);
        sViewsWithIds.put(R.id.topBarView, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LoginPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LoginTabsBinding's parameter order, not slot order, so slot 4
        // (account_reg) comes first and slot 9 (viewpager) last.
        super(bindingComponent, root, 0, (android.widget.RadioButton) bindings[4],
                (android.widget.ImageView) bindings[7], (android.widget.RadioButton) bindings[3],
                (android.widget.RadioButton) bindings[5], (android.widget.RadioGroup) bindings[2],
                (com.telvatia.platform.gamebox.ui.view.topbar.TopBarView) bindings[8], (android.widget.LinearLayout) bindings[1],
                (android.view.View) bindings[6], (androidx.viewpager.widget.ViewPager) bindings[9]
        );
        // The root is cast from slot 0 and kept here, since the base class has no root field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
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
            // A single flag, 0x1, is the only dirty state this binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flag, which makes hasPendingBindings return false afterwards; there are
        // no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
