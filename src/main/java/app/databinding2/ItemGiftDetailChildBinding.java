/*
 * Holds the five views of a gift row and the bindable GiftBean. A subclass supplies setGiftBean
 * and writes the bean into the views. The constructor only stores view references that the
 * subclass has already located in the inflated layout. getGiftBean returns whatever the last
 * setGiftBean stored, or null before the first one.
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

/**
 * Base of a gift row inside one game's detail: gift name, detail, claimed progress and the claim
 * button. ItemGiftDetailChildBindingImpl fills them from giftBean.
 */
public abstract class ItemGiftDetailChildBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView percentView;
    @NonNull
    public final TextView actionView;
    /**
     * Written by the subclass's setGiftBean and read during executeBindings. Null means no gift is
     * bound.
     */
    @Bindable
    protected GiftBean giftBean;

    protected ItemGiftDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , TextView detailView
        , TextView nameView
        , TextView percentView
        , TextView actionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.detailView = detailView;
        this.nameView = nameView;
        this.percentView = percentView;
        this.actionView = actionView;
    }

    public abstract void setGiftBean(@Nullable GiftBean giftBean);

    @Nullable
    public GiftBean getGiftBean() {
        return giftBean;
    }
}
