/*
 * Resolves the info child page into three slots: the root RelativeLayout in slot 0, the included
 * empty-state binding in slot 1 and the list in slot 2. They are passed to
 * FragmentInfoChildBinding. Dirty bits live in mDirtyFlags under a lock on the instance, where 0x1
 * marks a change reported by the included binding and 0x4 marks a full invalidation. Invalidation,
 * the pending check, the binding pass and the lifecycle owner are each also applied to the
 * included binding. The pass itself only clears the flags and runs the child's pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qt.wfsy.R;

public class FragmentInfoChildBindingImpl extends FragmentInfoChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include named layout_info_empty is slot 1 under the root in slot 0, and
        // slot 2 is found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_info_empty"}
            , new int[] {1}
            , new int[] {com.qt.wfsy.R.layout.layout_info_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentInfoChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInfoChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView) bindings[2]
            , (LayoutInfoEmptyBinding) bindings[1]
            );
        // The root is also the container field, so clearing its tag here covers slot 0.
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the super call, when mDirtyFlags already holds its all-ones initial value.
        // This narrows it to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the value is 0x4, so this returns true without
            // asking the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a clean parent alone does not mean
        // there is nothing to do.
        if (reloadIc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies outside the include's bit 0x1. The child is invalidated separately
                // on the next line.
                mDirtyFlags = 0x4L;
        }
        reloadIc.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included layout observes with the same lifecycle.
        reloadIc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. No other local field is watched.
                return onChangeLayoutInfoEmpty((LayoutInfoEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInfoEmpty(LayoutInfoEmptyBinding LayoutInfoEmpty, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 0x4 from invalidateAll becomes 0x5 here, and the next
                    // executeBindings reads 0x5 and resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted and sent to setViewModel. Any other id returns false, so
        // the caller learns it was not taken.
        if (13 == variableId) {
            setViewModel((com.telvatia.platform.gamebox.ui.viewmodel.HomeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvatia.platform.gamebox.ui.viewmodel.HomeInfoViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and requestRebind is not called, so this
        // call alone schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported during the pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding from here, so it updates in the same pass as its parent.
        executeBindingsOn(this.reloadIc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
        flag 0 (0x1L): reloadIc
    flag mapping end*/
}
