/*
 * Base of the home ad dialog binding: two ImageViews as public final fields plus a bindable
 * HomeAdBean. Subclasses implement setHomeAd to store the bean and schedule a rebind, and
 * getHomeAd reads the same field back.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a home ad: the ad image, a close button, and the HomeAdBean a subclass binds.
 */
public abstract class DialogHomeAdBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView adIv;
    @NonNull
    public final android.widget.ImageView adCloseIv;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean mHomeAd;

    /**
     * Both views are ImageViews, so passing them in the wrong order compiles and swaps ad and
     * close.
     */
    protected DialogHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView adIv
        , android.widget.ImageView adCloseIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIv = adIv;
        this.adCloseIv = adCloseIv;
    }

    /**
     * Null is accepted. DialogHomeAdBindingImpl stores the value in mHomeAd, which getHomeAd
     * returns.
     */
    public abstract void setHomeAd(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean homeAd);

    @Nullable
    public com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean getHomeAd() {
        // Returns null until a bean is set, or after null is set.
        return mHomeAd;
    }
}
