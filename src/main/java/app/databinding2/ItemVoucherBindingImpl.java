/*
 * Binds one VoucherBean to a voucher item row. The constructor pulls eleven views from the
 * inflated tree, clears their lookup tags and marks everything dirty. setVoucher stores the bean,
 * sets its dirty bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, reads the bean's fields once, derives strings, a status number and two visibility
 * flags, and pushes them to the views through binding adapters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qt.wfsy.R;

public class ItemVoucherBindingImpl extends ItemVoucherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the price layout is found by id, in slot 10. Slots 1 to 9 hold views that carry
        // binding tags in the layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.price_ly, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final android.widget.RelativeLayout background;
    @NonNull
    private final com.telvatia.platform.gamebox.ui.view.ExpandTextView descText;
    @NonNull
    private final android.widget.ImageView image;

    public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: time is slot 7, price 3,
        // hint 4, mix 5, name 6, price layout 10 and the money tag 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view has its tag cleared once it is found. The price layout in slot 10 is
        // found by id, so its tag is left as it is.
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.hintText.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.background = (android.widget.RelativeLayout) bindings[1];
        this.background.setTag(null);
        this.descText = (com.telvatia.platform.gamebox.ui.view.ExpandTextView) bindings[8];
        this.descText.setTag(null);
        this.image = (android.widget.ImageView) bindings[9];
        this.image.setTag(null);
        this.mixText.setTag(null);
        this.nameText.setTag(null);
        this.mixMoneyTag.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. executeBindings treats this bit the same as the voucher bit,
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the voucher, the same id that setVoucher passes to notifyPropertyChanged.
        if (15 == variableId) {
            setVoucher((com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucher(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            // The bit is set under the lock before notifying and rebinding, so the next rebind
            // sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean voucher = this.mVoucher;
        java.lang.String mixMoney = null;
        java.lang.Integer status = null;
        java.lang.String etime = null;
        java.lang.String name = null;
        java.lang.String stime = null;
        java.lang.String desc = null;
        boolean mixMoneyNotZero = false;
        boolean mixMoneyZero = false;
        int statusValue = 0;
        java.lang.String descString = null;
        java.lang.String mixMoneyString = null;
        java.lang.String timeString = null;

        // Either bit triggers a full read. With a null voucher every field stays null, and string
        // concatenation then writes the text null, so the time line becomes "null - null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (voucher != null) {
                    // read voucher.mixMoney
                    mixMoney = voucher.getMix_money();
                    // read voucher.status
                    status = voucher.getStatus();
                    // read voucher.etime
                    etime = voucher.getEtime();
                    // read voucher.name
                    name = voucher.getName();
                    // read voucher.desc
                    desc = voucher.getDesc();
                    // read voucher.stime
                    stime = voucher.getStime();
                }


                // Exactly one of the two flags is true. For mixMoney "0" the hint shows and the
                // threshold text and tag are hidden; for "50" or null the reverse holds.
                mixMoneyNotZero = !"0".equals(mixMoney);
                mixMoneyZero = "0".equals(mixMoney);
                // A null status unboxes to 0, and the background and image adapters then receive
                // 0.
                statusValue = androidx.databinding.ViewDataBinding.safeUnbox(status);
                descString = ("使用说明\n") + desc;
                // For mixMoney 50 this gives 满50可用, which mixText shows only when the amount is
                // not "0".
                mixMoneyString = ("满" + mixMoney) + "可用";
                timeString = (stime + " - ") + etime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeString);
                // The price adapter receives the whole voucher, null included, rather than a
                // derived string.
                com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.voucherPrice(this.priceText, voucher);
                com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.isVisible(this.hintText, mixMoneyZero);
                com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.voucherBackground(this.background, statusValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descString);
                com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.voucherImage(this.image, statusValue);
                com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.isVisible(this.mixText, mixMoneyNotZero);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mixText, mixMoneyString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
                com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.isVisible(this.mixMoneyTag, mixMoneyNotZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
    flag mapping end*/
}
