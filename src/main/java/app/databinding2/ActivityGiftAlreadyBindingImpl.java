/*
 * Resolves the page into three slots through mapBindings, sends slots 2 and 1 to the base as the
 * list and the top bar, and keeps slot 0 as mboundView0. invalidateAll marks a pass as pending and
 * requests it. Every variable id is accepted and then ignored.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qt.wfsy.R;

/**
 * Holds the toolbar and list views of a page. No variables are bound, so executeBindings only
 * clears the flag.
 */
public class ActivityGiftAlreadyBindingImpl extends ActivityGiftAlreadyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by id. toolbar goes to slot 1 and recyclerView to slot 2, while the root
        // takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftAlreadyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2. An id mapped above 2 needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGiftAlreadyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the list first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView) bindings[2]
            , (com.telvatia.platform.gamebox.ui.view.topbar.TopBarView) bindings[1]
            );
        // Slot 0 is the root and must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which clears the pending state when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is used. It makes hasPendingBindings report true until the
                // next bind clears it.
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
        // Reports every id as set without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable can call this with a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
