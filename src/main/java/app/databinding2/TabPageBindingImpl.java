/*
 * Maps a tab page layout into eleven slots: the root LinearLayout at slot 0 and ten views found by
 * id through sViewsWithIds. It has no variables, so setVariable stores nothing and executeBindings
 * writes no view. The dirty flag only tracks whether a pass is still pending.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qt.wfsy.R;

public class TabPageBindingImpl extends TabPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys each view id to its array slot; mapBindings uses it to place views, and its ten
        // entries plus the root give the count of 11 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBarView, 1);
        sViewsWithIds.put(R.id.first_rg, 2);
        sViewsWithIds.put(R.id.one_rb, 3);
        sViewsWithIds.put(R.id.two_rb, 4);
        sViewsWithIds.put(R.id.three_rb, 5);
        sViewsWithIds.put(R.id.four_rb, 6);
        sViewsWithIds.put(R.id.second_rg, 7);
        sViewsWithIds.put(R.id.five_rb, 8);
        sViewsWithIds.put(R.id.six_rb, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TabPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TabPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slots appear out of sequence: casualRadio
        // reads slot 8 and topBar reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (com.telvatia.platform.gamebox.ui.view.topbar.TopBarView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            );
        // The root is not in sViewsWithIds; it is slot 0 and held here because the parent takes
        // only the ten mapped views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, as there is no variable to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while ignoring the value, so no variable is ever stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the flag, which turns hasPendingBindings false; no view is
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
