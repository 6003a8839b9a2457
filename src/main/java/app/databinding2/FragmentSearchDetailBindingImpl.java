/*
 * Finds the search result list by id in a FrameLayout root and stores it through
 * FragmentSearchDetailBinding. A one-bit dirty cycle follows: invalidateAll sets 0x1 and requests
 * a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

/**
 * Binds the search result page: the root and the list found by id.
 */
public class FragmentSearchDetailBindingImpl extends FragmentSearchDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the list is the only slot mapped by id, so mapBindings receives a
        // size of 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public FragmentSearchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSearchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RefreshRecyclerView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's lookup tag, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: the views are filled by the fragment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change can be routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions to bind.
    }

    /**
     * Starts as all ones, so a pass is pending even before the constructor's invalidateAll. It is
     * always accessed under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
