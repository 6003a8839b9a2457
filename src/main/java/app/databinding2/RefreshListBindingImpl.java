/*
 * Binds a layout whose root RelativeLayout holds a RefreshRecyclerView and an included reload
 * binding, reached through reloadIc. The outer binding has no variables of its own. Its work is to
 * keep the included binding in step: invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to reloadIc, and executeBindings runs reloadIc's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.qt.wfsy.R;

/**
 * Binds a refreshable list with the included reload layout over it (the newest-gift page).
 */
public class RefreshListBindingImpl extends RefreshListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include layout_reload is slot 1 under the root (slot 0); the list is slot 2, by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_reload"}
            , new int[] {1}
            , new int[] {R.layout.layout_reload});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * The root layout at slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: local field 0 watches the included binding.
        super(bindingComponent, root, 1
            , (RefreshRecyclerView) bindings[2]
            , (ReloadLayoutBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates reloadIc, so a full invalidate of this layout rebinds the included
        // layout as well.
        reloadIc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are non-zero or if the included binding reports pending
        // work.
        return reloadIc.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        reloadIc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. A change reported for it raises 0x1, and true is
        // returned to report that the change was handled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because this layout binds nothing of its own.
            // The pass only drives reloadIc.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.reloadIc);
    }

    /**
     * All bits are set at construction. The constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
