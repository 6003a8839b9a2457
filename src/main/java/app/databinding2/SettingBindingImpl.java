/*
 * Binds the settings screen: eleven views are found by resource id into slots 1 to 11 and the
 * relative root takes slot 0. All of them are passed to the base class in its own order. Variable
 * id 13 routes to setViewModel, which only stores the model in the base field. executeBindings
 * consumes the dirty flags but reads nothing from the model, so no view changes through this
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

public class SettingBindingImpl extends SettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order follows the layout from the top bar down to the version text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarView, 1);
        sViewsWithIds.put(R.id.real_name_itemView, 2);
        sViewsWithIds.put(R.id.bind_phone_itemView, 3);
        sViewsWithIds.put(R.id.charge_record_itemView, 4);
        sViewsWithIds.put(R.id.change_password_itemView, 5);
        sViewsWithIds.put(R.id.icon_iv, 6);
        sViewsWithIds.put(R.id.float_cb, 7);
        sViewsWithIds.put(R.id.update_itemView, 8);
        sViewsWithIds.put(R.id.about_itemView, 9);
        sViewsWithIds.put(R.id.change_account_tv, 10);
        sViewsWithIds.put(R.id.version_status_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the base constructor's alphabetical order: the about row is slot 9
        // but comes first, and the top bar is slot 1 but ninth.
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.SettingItemView) bindings[9]
            , (com.telvatia.platform.gamebox.ui.view.SettingItemView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.telvatia.platform.gamebox.ui.view.SettingItemView) bindings[5]
            , (com.telvatia.platform.gamebox.ui.view.SettingItemView) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.telvatia.platform.gamebox.ui.view.SettingItemView) bindings[2]
            , (com.telvatia.platform.gamebox.ui.view.topbar.TopBarView) bindings[1]
            , (com.telvatia.platform.gamebox.ui.view.SettingItemView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x2 and requests a pass.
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
            mDirtyFlags = 0x2L;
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
        // 13 is the id this binding uses for the viewModel variable; other ids are rejected with
        // false.
        if (13 == variableId) {
            setViewModel((com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel ViewModel) {
        // Stores the model only; no dirty bit, change notification or rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; nothing further is done with them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
