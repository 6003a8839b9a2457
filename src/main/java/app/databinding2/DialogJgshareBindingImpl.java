/*
 * Finds the share sheet's views in a three-slot array built by mapBindings, hands them to the base
 * constructor and registers itself on the root. Its dirty flag starts at -1, and invalidateAll
 * narrows it to 1 and schedules a pass. executeBindings only resets the flag to 0, so
 * hasPendingBindings stays true from construction until the first pass runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qt.wfsy.R;

/**
 * Share dialog layout with no data variables. It only locates its three views.
 */
public class DialogJgshareBindingImpl extends DialogJgshareBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are found by id. Slot 0 is the root, which also serves as shareRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_recycle, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }

    /**
     * A non-zero value means a pass is pending. It starts with every bit set, and the
     * constructor's invalidateAll replaces that with 1.
     */
    private long mDirtyFlags = -1L;

    public DialogJgshareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root at 0, the list at 1 and the cancel text at 2. A slot
        // index above 2 in the id table would need a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 is the only dirty bit, and it means a full invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so the flags are just cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and reported as set, yet nothing is stored, since the
        // layout declares no variables.
        boolean variableSet = true;

        return variableSet;
    }

    private DialogJgshareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing is observed. Each cast must match the
        // view type in that slot.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        // Only shareRoot was found by its binding tag, so only its tag is cleared. The other two
        // were found by id.
        this.shareRoot.setTag(null);
        setRootTag(root);
        // This runs last, once every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }
}
