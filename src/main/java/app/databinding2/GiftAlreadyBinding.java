/*
 * Abstract base for a gift layout: it holds a progress view, four text views and a recycler view
 * as public final fields, plus a bindable gift bean. A subclass supplies setGift and the binding
 * pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GiftAlreadyBinding extends ViewDataBinding {

    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress progress;
    @NonNull
    public final android.widget.TextView describeText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView gameNameText;

    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView recyclerView;

    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean gift;


    /**
     * Each view is assigned exactly once here; the fields are final, so a binding never swaps its
     * views.
     */
    protected GiftAlreadyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress progress
        , android.widget.TextView describeText
        , android.widget.TextView subtitleText
        , android.widget.TextView timeText
        , android.widget.TextView gameNameText
        , com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.describeText = describeText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.gameNameText = gameNameText;
        this.recyclerView = recyclerView;
    }
    /**
     * Declared abstract, so how the gift is stored and when a rebind is requested is left to the
     * subclass.
     */
    public abstract void setGift(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean gift);

    /**
     * Returns whatever the subclass stored in gift, or null until a gift has been set.
     */
    @Nullable
    public com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean getGift() {
        return gift;
    }
}
