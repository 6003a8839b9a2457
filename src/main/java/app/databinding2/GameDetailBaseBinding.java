/*
 * Declares the abstract binding for a game detail screen. The constructor stores ten views once in
 * public final fields. Two bindable variables, a game bean and an ad bean, sit in protected
 * fields. The getters only return those fields, and the setters are abstract so a subclass such as
 * GiftDetailBinding can store the value, mark it dirty, notify listeners and request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.AdBean;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Base for detail screens bound to a GameBean and an AdBean. Only adIcon shows the ad; the other
 * views show the game or are the screen's buttons (downloadImage, receiveText, changeText).
 */
public abstract class GameDetailBaseBinding extends ViewDataBinding  {

    /**
     * Protected so subclass setters can assign it directly; getGame only reads it back, so it
     * stays null until setGame runs.
     */
    @Bindable
    protected GameBean mGameBean;
    @Bindable
    protected AdBean mAdBean;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.OvalImageView adIcon;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final ImageView downloadImage;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress downloadProgress;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView receiveText;
    @NonNull
    public final NoScrollRecyclerView recommendRecyclerView;
    @NonNull
    public final NoScrollRecyclerView recyclerView;
    @NonNull
    public final TopBarView topBar;

    /**
     * The subclass passes each view cast from its mapped bindings array in this parameter order;
     * _localFieldCount goes to ViewDataBinding and is 0 for GiftDetailBinding, which observes no
     * fields.
     */
    protected GameDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvatia.platform.gamebox.ui.view.OvalImageView adIcon
        , TextView changeText
        , ImageView downloadImage
        , com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress downloadProgress
        , TextView infoText
        , TextView nameText
        , TextView receiveText
        , NoScrollRecyclerView recommendRecyclerView
        , NoScrollRecyclerView recyclerView
        , TopBarView topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIcon = adIcon;
        this.changeText = changeText;
        this.downloadImage = downloadImage;
        this.downloadProgress = downloadProgress;
        this.infoText = infoText;
        this.nameText = nameText;
        this.receiveText = receiveText;
        this.recommendRecyclerView = recommendRecyclerView;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }
    @Nullable
    public GameBean getGame() {
        return mGameBean;
    }

    /**
     * Implementations must store the value in mGameBean, since getGame and the subclass binding
     * pass both read that field.
     */
    public abstract void setGame(@Nullable GameBean gameBean);

    @Nullable
    public AdBean getAd() {
        return mAdBean;
    }

    public abstract void setAd(@Nullable AdBean adBean);
}
