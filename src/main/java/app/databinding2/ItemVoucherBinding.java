/*
 * Declares the typed views of a voucher list item and holds the VoucherBean it shows. The
 * constructor fixes seven non-null view references. setVoucher is abstract; the implementation
 * here stores the bean in mVoucher and schedules a refresh of the views. getVoucher returns the
 * stored bean, or null before any bean is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean;

public abstract class ItemVoucherBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView mixText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView mixMoneyTag;
    /**
     * Marked bindable so that property change notices can name it. It stays null until a voucher
     * is set.
     */
    @Bindable
    protected VoucherBean mVoucher;

    protected ItemVoucherBinding(Object bindingComponent, View root, int localFieldCount
        , TextView timeText
        , TextView priceText
        , TextView hintText
        , TextView mixText
        , TextView nameText
        , LinearLayout priceLayout
        , TextView mixMoneyTag
        ) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
        this.priceText = priceText;
        this.hintText = hintText;
        this.mixText = mixText;
        this.nameText = nameText;
        this.priceLayout = priceLayout;
        this.mixMoneyTag = mixMoneyTag;
    }
    public abstract void setVoucher(@Nullable VoucherBean voucher);

    @Nullable
    public VoucherBean getVoucher() {
        return mVoucher;
    }

}
