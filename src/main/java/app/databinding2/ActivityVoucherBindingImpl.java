/*
 * Turns the inflated voucher layout into an ActivityVoucherBinding. mapBindings fills a seven-slot
 * array keyed by sViewsWithIds. The private constructor casts slots 1 to 6 into the base fields in
 * parameter order and keeps slot 0 as the LinearLayout root. mDirtyFlags, guarded by the instance
 * lock, holds one pending bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

/**
 * Voucher page binding (activity_voucher); every view is found by id and nothing is bound from data.
 */
public class ActivityVoucherBindingImpl extends ActivityVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tip_view, 2);
        // first_rb, second_rb and third_rb land in slots 3, 4 and 5 and become unusedRadio,
        // usedRadio and overdueRadio, in that order.
        sViewsWithIds.put(R.id.first_rb, 3);
        sViewsWithIds.put(R.id.second_rb, 4);
        sViewsWithIds.put(R.id.third_rb, 5);
        // A new id added here needs the mapBindings length raised past its slot index.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the parent tracks no observable objects for this layout.
        super(bindingComponent, root, 0
                , (TopBarView) bindings[1]
                , (TextView) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RefreshRecyclerView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the monitor is not held while a pass is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data; clearing the flag ends the pending pass.
            mDirtyFlags = 0;
        }
    }
}
