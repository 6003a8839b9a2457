package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a user row: name, avatar, level and description, with an InfoBean kept as mInfo.
 */
public abstract class ItemInfoRecommendBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.OvalImageView avatarIv;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.TextView levelTv;
    @NonNull
    public final android.widget.TextView descTv;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.model.protocol.bean.InfoBean mInfo;

    /**
     * Views are passed by position, and three are TextViews. Swapping two in a subclass compiles
     * and mislabels them.
     */
    protected ItemInfoRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameTv
        , com.telvatia.platform.gamebox.ui.view.OvalImageView avatarIv
        , android.widget.RelativeLayout itemLayout
        , android.widget.TextView levelTv
        , android.widget.TextView descTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
        this.avatarIv = avatarIv;
        this.itemLayout = itemLayout;
        this.levelTv = levelTv;
        this.descTv = descTv;
    }

    public abstract void setInfo(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.InfoBean Info);
}
