/*
 * Resolves the catalog layout into six slots with mapBindings, passes five of them to the base and
 * keeps only the root itself. Nothing is bound from data, so the dirty flag only makes
 * hasPendingBindings true until the first executeBindings pass. setVariable accepts every id while
 * storing nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.qt.wfsy.R;

/**
 * Catalog screen layout with no data variables. All five child views are located by id.
 */
public class ActivityCatalogBindingImpl extends ActivityCatalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout. Slots 1 to 5 must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_recyclerView, 2);
        sViewsWithIds.put(R.id.newest_rb, 3);
        sViewsWithIds.put(R.id.hot_rb, 4);
        sViewsWithIds.put(R.id.game_recyclerView, 5);
    }

    /**
     * All bits start set. The constructor's invalidateAll sets the value to 1 before construction
     * ends.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This locked read pairs with the locked writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists, because no variable is declared.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound; clearing the flags is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }

    private ActivityCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in ActivityCatalogBinding's parameter order, so slot 5 comes first and slot 1
        // last.
        super(bindingComponent, root, 0
                , (RefreshRecyclerView) bindings[5]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (RecyclerView) bindings[2]
                , (TopBarView) bindings[1]
        );
        // Slot 0 must be the root LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and schedules it, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }
}
