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
 * Base for detail screens bound to a GameBean and an AdBean. Field names need not match their
 * content: GiftDetailBinding puts game data into several ad-prefixed views.
 */
public abstract class GameDetailBaseBinding extends ViewDataBinding  {

    @Bindable
    protected GameBean mGameBean;
    @Bindable
    protected AdBean mAdBean;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.OvalImageView adIcon;
    @NonNull
    public final TextView adNameText;
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress adDownloadProgress;
    @NonNull
    public final TextView adDescText;
    @NonNull
    public final TextView adSizeText;
    @NonNull
    public final TextView adTagText;
    @NonNull
    public final NoScrollRecyclerView recommendRecyclerView;
    @NonNull
    public final NoScrollRecyclerView recyclerView;
    @NonNull
    public final TopBarView topBar;

    /**
     * Subclasses cast binding slots into these parameters by position. The order must stay in step
     * with every subclass constructor.
     */
    protected GameDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvatia.platform.gamebox.ui.view.OvalImageView adIcon
        , TextView adNameText
        , ImageView adImage
        , com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress adDownloadProgress
        , TextView adDescText
        , TextView adSizeText
        , TextView adTagText
        , NoScrollRecyclerView recommendRecyclerView
        , NoScrollRecyclerView recyclerView
        , TopBarView topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIcon = adIcon;
        this.adNameText = adNameText;
        this.adImage = adImage;
        this.adDownloadProgress = adDownloadProgress;
        this.adDescText = adDescText;
        this.adSizeText = adSizeText;
        this.adTagText = adTagText;
        this.recommendRecyclerView = recommendRecyclerView;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }
    @Nullable
    public GameBean getGame() {
        return mGameBean;
    }

    public abstract void setGame(@Nullable GameBean gameBean);

    @Nullable
    public AdBean getAd() {
        return mAdBean;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setAd(@Nullable AdBean adBean);
}
