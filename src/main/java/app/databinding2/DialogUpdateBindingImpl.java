/*
 * Creates the update dialog binding from six slots that mapBindings fills: the root by its binding
 * tag and five children from the id table. The private constructor casts the children into the
 * base fields and keeps the root as mboundView0. With no variables or observables, only the dirty
 * flag changes: invalidateAll sets it to 1, hasPendingBindings reports it and executeBindings
 * resets it to 0.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qt.wfsy.R;

/**
 * Binds the update dialog layout. It holds no variables, so the dirty flag only reports pending
 * state.
 */
public class DialogUpdateBindingImpl extends DialogUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot: content 1, close_iv 2, update_tip_tv 3, update_pg 4 and
        // update_tv 5. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.update_tip_tv, 3);
        sViewsWithIds.put(R.id.update_pg, 4);
        sViewsWithIds.put(R.id.update_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5. An id mapped above 5 needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so closeIv reads slot 2 even though content
        // comes first in the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvatia.platform.gamebox.ui.view.download.UpdateProgress) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is kept here because none of the base fields takes the root layout. content is
        // slot 1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root by this binding tag, so the tag is cleared once the view is
        // held, and setRootTag then links the binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so a pass is pending once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This never dirties the binding, since no observable was registered through local fields.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock matches invalidateAll, so a call during the swap is either cleared here or left
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
