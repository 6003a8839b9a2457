/*
 * Locates the phone binding screen's views with one mapBindings call and hands six of them to the
 * base constructor, keeping the root here. A view model can arrive through setVariable or
 * setViewModel, but it is only stored and never read by executeBindings. The dirty flags only
 * report whether a pass is pending: invalidateAll sets them and the next executeBindings clears
 * them.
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

import app.view.data.binding.ActivityBindPhoneBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel;
import com.qt.wfsy.R;

/**
 * Only locates the phone binding screen's views; no expression binds data to them.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are found by id and slot 0 is the root layout. The numbers must match the
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.phone_number_et, 2);
        sViewsWithIds.put(R.id.delete_mobile_iv, 3);
        sViewsWithIds.put(R.id.validate_code_et, 4);
        sViewsWithIds.put(R.id.get_validate_code_tv, 5);
        sViewsWithIds.put(R.id.submit_tv, 6);
    }

    /**
     * All bits start set. The constructor's invalidateAll replaces them with 2 before construction
     * ends.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Seven slots: the root at 0 plus the six id-mapped views at 1 to 6.
     */
    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable BindPhoneViewModel viewModel) {
        // Only stores the view model. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only value this class ever sets. It does nothing beyond marking a pass as
            // pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so nothing ever changes
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copied value is never read afterwards; only the clearing matters.
            dirtyFlags = mDirtyFlags;
            // There is nothing to bind. Clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 is the only variable accepted; any other id returns false.
        if (13 == variableId) {
            // An argument that is not a BindPhoneViewModel throws ClassCastException before
            // setViewModel runs, while null is stored as is.
            setViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ActivityBindPhoneBinding constructor's order, so the slot indices run 3,
        // 5, 2, 6, 1, 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (EditText) bindings[2]
                , (TextView) bindings[6]
                , (TopBarView) bindings[1]
                , (EditText) bindings[4]
        );
        // Slot 0 must be the layout's root LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the runtime can find it from the view.
        setRootTag(root);
        invalidateAll();
    }
}
