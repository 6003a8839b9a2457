/*
 * Declares the five views of a recommended info row and the mInfo variable they display.
 * Subclasses supply the binding logic. A subclass resolves the views from its layout and passes
 * them in the fixed order type, image, layout, time, title. Its setInfo then stores the bean and
 * schedules the rebind that writes the bean's values into these views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a recommended info row: type, image, publish time and title, with an InfoBean kept as mInfo.
 */
public abstract class ItemInfoRecommendBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView typeTv;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.OvalImageView imageIv;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView titleTv;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.model.protocol.bean.InfoBean mInfo;

    /**
     * Views are passed by position, and three are TextViews. Swapping two in a subclass compiles
     * and mislabels them.
     */
    protected ItemInfoRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView typeTv
        , com.telvatia.platform.gamebox.ui.view.OvalImageView imageIv
        , android.widget.RelativeLayout itemLayout
        , android.widget.TextView timeTv
        , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeTv = typeTv;
        this.imageIv = imageIv;
        this.itemLayout = itemLayout;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    /**
     * The implementation shown accepts null: it then passes null to every bound view.
     */
    public abstract void setInfo(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.InfoBean Info);
}
