/*
 * Base binding for an info row. It keeps four views handed in by the subclass, plus the bindable
 * InfoBean. setInfo is left to the subclass, which stores the bean and triggers the binding pass.
 * getInfo returns the last bean stored, or null before any setInfo.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an info item row: four views plus the InfoBean that a subclass binds.
 */
public abstract class ItemInfoCenterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageIv;
    /**
     * The row's RelativeLayout, which the subclass passes to goInfoDetail with the info id.
     */
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.TextView dateTv;
    @NonNull
    public final android.widget.TextView titleTv;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.model.protocol.bean.InfoBean mInfo;

    /**
     * Views are passed by position. ItemInfoCenterBindingImpl passes slots 1, 0, 4 and 2 in this order.
     */
    protected ItemInfoCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageIv
        , android.widget.RelativeLayout itemLayout
        , android.widget.TextView dateTv
        , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIv = imageIv;
        this.itemLayout = itemLayout;
        this.dateTv = dateTv;
        this.titleTv = titleTv;
    }

    /**
     * The subclass implements this and also marks the binding dirty.
     */
    public abstract void setInfo(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.InfoBean info);


    @Nullable

    public com.telvatia.platform.gamebox.model.protocol.bean.InfoBean getInfo() {

        return mInfo;

    }
}
