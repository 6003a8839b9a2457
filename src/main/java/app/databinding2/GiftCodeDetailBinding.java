/*
 * Binds a gift code bean's code, detail and convert strings to three text views. Construction maps
 * the layout into ten slots, hands them to GiftCodeBinding, clears binding tags and marks
 * everything dirty. setGiftCode and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then reads the bean and writes
 * the texts. The lock guards only mDirtyFlags; the bean field is written outside it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

public class GiftCodeDetailBinding extends GiftCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views without binding expressions are mapped by id, into slots 4 to 9; slot 0 is
        // the root and slots 1 to 3 are the three bound text views, which mapBindings finds by
        // their binding tags.
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.content_ry, 5);
        sViewsWithIds.put(R.id.code_ly, 6);
        sViewsWithIds.put(R.id.mode_ly, 7);
        sViewsWithIds.put(R.id.copy_success_ly, 8);
        sViewsWithIds.put(R.id.copy_tv, 9);
    }

    public GiftCodeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GiftCodeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each cast must match the view type at its
        // slot: slot 1 feeds codeTv, slot 2 detailTv, slot 3 convertTv.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4],
                (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[1],
                (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[9],
                (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[3],
                (android.widget.LinearLayout) bindings[0]
        );
        // Clears the tags mapBindings used to locate the bound views and the root layout.
        this.codeTv.setTag(null);
        this.detailTv.setTag(null);
        this.convertTv.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x2 so the first executeBindings writes the texts even before
        // any gift code is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, replacing any pending bits; 0x2 still falls inside the
            // 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGiftCode(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean GiftCode) {
        // Stored before flag 0x1 is raised and the rebind requested, so the pending
        // executeBindings reads this bean.
        this.mGiftCode = GiftCode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 7 is the same id setVariable dispatches on.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setGiftCode((com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setGiftCode that runs after it
        // leaves its bit set for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftCodeDetail = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean giftCode = mGiftCode;
        java.lang.String giftCodeConvert = null;
        java.lang.String giftCodeCode = null;

        // Both flags share the 0x3 mask, so any dirty state rereads all three strings; after
        // invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero. With a null bean the strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (giftCode != null) {
                // read giftCode.detail
                giftCodeDetail = giftCode.getDetail();
                // read giftCode.code
                giftCodeCode = giftCode.getCode();
                // read giftCode.convert
                giftCodeConvert = giftCode.getConvert();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text is set even when null, so a null bean passes null text to all three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTv, giftCodeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTv, giftCodeDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertTv, giftCodeConvert);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftCode
        flag 1 (0x2L): null
    flag mapping end*/
}
