/*
 * Builds the game install dialog binding. The public constructor has mapBindings fill a five-slot
 * array using viewIdMap. The private constructor casts slots 1 to 4 into the base fields, keeps
 * slot 0 as the LinearLayout root, and then calls invalidateAll to schedule the first pass.
 * dirtyFlags, guarded by the instance lock, is the only shared state, and a pass clears it without
 * writing any view because the layout has no variables.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Game install dialog binding with no variables. All views are found by id.
 */
public class DialogGameInstallBindingImpl extends DialogGameInstallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 hold views by id; slot 0 is the root layout.
        viewIdMap.put(com.qt.wfsy.R.id.content, 1);
        viewIdMap.put(com.qt.wfsy.R.id.update_tip_tv, 2);
        viewIdMap.put(com.qt.wfsy.R.id.refuse_tv, 3);
        // The private constructor reads back each id's slot number, so changing a number here
        // means changing its cast there too.
        viewIdMap.put(com.qt.wfsy.R.id.confirm_tv, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // status bits
    private long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root The root {@link View}.
     */
    public DialogGameInstallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 5 is the bindings array length for slots 0 to 4.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private DialogGameInstallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 4 becomes confirmImage, slot 1
        // contentLayout, slot 3 refuseImage and slot 2 updateTipText.
        super (bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag now that mapping is done, and setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // This runs last, so the first pass is requested after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used.
                dirtyFlags = 0x1L;
        }
        // This is called outside the synchronized block, so no lock is held while the pass is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id without storing it.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing is reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flags; no view is written here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
