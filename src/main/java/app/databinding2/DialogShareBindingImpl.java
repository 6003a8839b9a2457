/*
 * Builds the share dialog binding from an eight-slot array: mapBindings finds the root by its tag
 * and seven children by resource id. The private constructor then casts each slot into the base
 * class's parameter order. After that only the dirty flag moves: invalidateAll sets it to 1 and
 * schedules a pass, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

/**
 * Share dialog binding with no variables. All seven child views are found by resource id, so executeBindings()
 * has nothing to write.
 */
public class DialogShareBindingImpl extends DialogShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here are the indexes the constructor reads. The content id is slot 1 and
        // feeds the base's content field, while the root in slot 0 becomes contentLayout.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.qq_iv, 2);
        sViewsWithIds.put(R.id.qq_tv, 3);
        sViewsWithIds.put(R.id.wx_iv, 4);
        sViewsWithIds.put(R.id.wx_tv, 5);
        sViewsWithIds.put(R.id.moments_iv, 6);
        sViewsWithIds.put(R.id.moments_tv, 7);
    }

    /**
     * This starts with all bits set, and the constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers: content 1, moments 6 and
        // 7, root 0, qq 2 and 3, wx 4 and 5.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
        );
        // Only the root was found by its tag, so only its tag is cleared. The id-mapped children
        // are left alone.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the pending flag is set before the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // the 64-bit value is never seen mid-write.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the single bit 0x1 only records that a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared under the lock even though nothing reads them afterwards.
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
