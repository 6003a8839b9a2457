/*
 * Binds a GiftCodeBean to a row layout: the gift name and code go into two TextViews, and the gift
 * id is handed to CommonBindingAdapter.openGiftDialog on the code view. setGiftCode stores the
 * bean, sets a dirty bit and requests a rebind, and executeBindings later reads and clears the
 * dirty bits under the object lock before it writes the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

public class GiftCodeItemBinding extends GiftCodeItemBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Dirty bits: 0x1 means the gift code changed and 0x2 means invalidate everything;
     * executeBindings acts when either bit is set.
     */
    private long mDirtyFlags = -1L;

    public GiftCodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array by binding index, where slots 0 to 2 are the
        // root and the two text views and slot 3 is codeText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GiftCodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        this.codeText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even if no gift code is
        // ever set.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is handled, which is the same id notified in setGiftCode; any other
        // id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setGiftCode((GiftCodeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftCode(@Nullable GiftCodeBean GiftCode) {
        this.mGiftCode = GiftCode;
        synchronized (this) {
            // Or-ing the bit keeps any pending invalidate bit, so a setter call after construction
            // leaves flags at 0x3 rather than 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields because it was built with a local field count of 0, so it
        // never reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftCodeBean giftCode = this.mGiftCode;
        java.lang.String giftCodeName = null;
        String giftCodeCode = null;
        java.lang.String giftCodeId = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves name, code and id null, so both texts are cleared and
            // openGiftDialog receives a null id.
            if (giftCode != null) {
                giftCodeName = giftCode.getName();
                giftCodeCode = giftCode.getCode();
                giftCodeId = giftCode.getId();
            }
        }

        // For example, flags of 0x1 or 0x2 each give a nonzero result with mask 0x3, so all three
        // views are rebound together.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.openGiftDialog(this.codeText, giftCodeId);
            TextViewBindingAdapter.setText(this.mboundView1, giftCodeName);
            TextViewBindingAdapter.setText(this.mboundView2, giftCodeCode);
        }
    }
}
