/*
 * Maps the layout into three slots, passes the list and the top bar up to the base and keeps the
 * root layout. The dirtyFlags field only tracks whether a pass is pending: invalidateAll sets it
 * to 0x1 and executeBindings clears it. No observables are registered, so onFieldChange never
 * reports a change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.qt.wfsy.R;

/**
 * Page binding with no variables. The top bar and the list are found by resource id, and nothing
 * here writes to them.
 */
public class ActivityGamePlayRecordBindingImpl extends ActivityGamePlayRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits start set until the constructor's invalidateAll runs. executeBindings declares a
     * local with the same name, so it reaches this field through this.
     */
    private long dirtyFlags = -1L;

    public ActivityGamePlayRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGamePlayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to recyclerView and slot 1 to topBar. Swapping them fails the casts at run
        // time with ClassCastException.
        super(bindingComponent, root, 0
                , (RefreshRecyclerView) bindings[2]
                , (TopBarView) bindings[1]
        );
        // Slot 0 is the root and must be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks a pending pass, and executeBindings() simply clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
