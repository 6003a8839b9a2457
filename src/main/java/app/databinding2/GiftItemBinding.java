/*
 * Declares the binding for one gift row: a progress bar, five text views for detail, gift name,
 * name, progress and action, and a bindable gift field. GiftItemBindingImpl supplies setGift and
 * fills these views from the bean.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;

public abstract class GiftItemBinding extends ViewDataBinding {
    @Bindable
    protected GiftBean gift;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView giftNameText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView actionText;

    protected GiftItemBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, TextView detailText, TextView giftNameText, TextView nameText, TextView progressText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.detailText = detailText;
        this.giftNameText = giftNameText;
        this.nameText = nameText;
        this.progressText = progressText;
        this.actionText = actionText;
    }

    /**
     * Takes null; the subclass then binds null texts and zero progress.
     */
    public abstract void setGift(@Nullable GiftBean gift);

    /**
     * Returns the stored bean as is, null until setGift has been called with one.
     */
    @Nullable
    public GiftBean getGift() {
        return gift;
    }
}
