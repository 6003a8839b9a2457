/*
 * Holds five text views of a gift row as public final fields, plus the bindable GiftBean behind
 * them. The constructor stores the views in the order first letter, name, total, today, exchange.
 * All five share the TextView type, so a subclass that passes them in another order still
 * compiles. getGift returns whatever the subclass's setGift last stored, or null before any call.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;

/**
 * Views for one gift row and the GiftBean behind them. Subclasses choose which views the bean
 * fills.
 */
public abstract class ItemGiftClassifyBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLetterTv;
    @NonNull

    public final TextView nameView;
    @NonNull

    public final TextView totalView;
    @NonNull

    public final TextView todayView;
    @NonNull
    public final TextView exchangeView;
    /**
     * Set through setGift so the subclass can mark itself dirty and request a rebind.
     */
    @Bindable
    protected GiftBean gift;

    protected ItemGiftClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstLetterTv, TextView nameView, TextView totalView,
                              TextView todayView, TextView exchangeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLetterTv = firstLetterTv;
        this.nameView = nameView;
        this.totalView = totalView;
        this.todayView = todayView;
        this.exchangeView = exchangeView;
    }

    /**
     * The implementation stores the bean, marks the binding dirty and schedules a rebind. Null is
     * accepted.
     */
    public abstract void setGift(@Nullable GiftBean gift);


    @Nullable

    public GiftBean getGift() {

        // Returns the field directly, so a bean whose rebind is still pending is already visible
        // here.
        return gift;

    }

}
