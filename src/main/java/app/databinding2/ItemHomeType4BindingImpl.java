/*
 * Binds a layout made of a LinearLayout root and a RecyclerView found by id, with no data
 * variables. Construction maps the two views, clears the root's tag, registers the binding on the
 * root and invalidates. executeBindings then only resets the dirty flag. As a result,
 * hasPendingBindings is true from construction until that first pass, and again after each
 * invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no variables. It only exposes the root layout and the recycler view.
 */
public class ItemHomeType4BindingImpl extends ItemHomeType4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the RecyclerView's id to its slot, so mapBindings finds it by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The recycler view takes slot 1; slot 0 is the root.
        viewIdMap.put(com.qt.wfsy.R.id.recyclerView, 1);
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
    public ItemHomeType4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 2 is the bindings array length, covering slots 0 and 1.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    /**
     * Only the root's tag is cleared, because the RecyclerView was found by id.
     */
    private ItemHomeType4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing observable is ever registered.
        super (bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag links the binding to the root view before invalidateAll requests the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                dirtyFlags = 0x1L;
        }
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
            // Accepts any variable id and reports success without storing anything.
            return true;
    }

    /**
     * No observable field is registered, so no change can arrive and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to write.
        long dirtyFlags = 0;
        // The flag is cleared under the same lock as invalidateAll, so an invalidation made after
        // the clear sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
