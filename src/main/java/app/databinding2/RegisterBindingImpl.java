/*
 * Locates the eleven registration views by resource id and hands them to the base class.
 * mapBindings fills a twelve-slot array in layout order: slot 0 is the linear root and slots 1 to
 * 11 are the views listed in sViewsWithIds. No data flows into the views; the dirty flags only
 * track whether the initial pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

public class RegisterBindingImpl extends RegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order from the account field down to the go-to-login text.
        // The constructor reorders them to match the base class parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_et, 1);
        sViewsWithIds.put(R.id.delete_account_iv, 2);
        sViewsWithIds.put(R.id.password_et, 3);
        sViewsWithIds.put(R.id.eye_iv, 4);
        sViewsWithIds.put(R.id.password_again_et, 5);
        sViewsWithIds.put(R.id.eye_again_iv, 6);
        sViewsWithIds.put(R.id.accept_cb, 7);
        sViewsWithIds.put(R.id.user_agreement_tv, 8);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 9);
        sViewsWithIds.put(R.id.register_tv, 10);
        sViewsWithIds.put(R.id.go_login_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped ids, so the highest index read below is 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the checkbox is slot 7 but the first argument, and the
        // go-to-login text is slot 11 but the sixth.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a pass, which only clears them.
        invalidateAll();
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing a value.
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no expression is evaluated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
