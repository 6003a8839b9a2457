/*
 * Builds the category screen binding from a ten-slot array: mapBindings places the root, found by
 * its tag, at slot 0 and nine children from the id table at slots 1 to 9. The private constructor
 * casts these into the base fields and keeps the root as mboundView0. There are no variables or
 * observables, so the only state is mDirtyFlags: invalidateAll sets it to 1 and queues a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.qt.wfsy.R;

/**
 * Tab layout with no bound variables. It only exposes the radio groups, buttons and list found
 * through the id map.
 */
public class FragmentGiftClassifyBindingImpl extends FragmentGiftClassifyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are the array indexes the constructor reads, so they must stay below the
        // slot count of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.first_rg, 1);
        sViewsWithIds.put(R.id.one_rb, 2);
        sViewsWithIds.put(R.id.two_rb, 3);
        sViewsWithIds.put(R.id.three_rb, 4);
        sViewsWithIds.put(R.id.four_rb, 5);
        sViewsWithIds.put(R.id.second_rg, 6);
        sViewsWithIds.put(R.id.five_rb, 7);
        sViewsWithIds.put(R.id.six_rb, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This starts with every bit set, and the constructor's invalidateAll replaces that with 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentGiftClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentGiftClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each slot index
        // must stay paired with the parameter it feeds.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[1]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[2]
                , (RefreshRecyclerView) bindings[9]
                , (RadioGroup) bindings[6]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
        );
        // Worked mapping: slot 7 becomes casualRadio, 5 strategyRadio, 2 allRadio, 8 otherRadio, 4
        // actionRadio and 3 roleRadio. The root in slot 0 is kept here because it has no base
        // field.
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found the root through its binding tag, so the tag is cleared once the view
        // is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so a pass is pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock that writers use, so the 64-bit value is never seen
            // half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, because no variable exists to set any other.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here depends on data, so a bind pass only clears the pending flag.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
