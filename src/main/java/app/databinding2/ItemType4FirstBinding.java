/*
 * Declares the abstract row binding that exposes seven row views as final public fields and keeps
 * the bound GameBean in a bindable field. A subclass supplies the views through the constructor
 * and implements setGameBean, which stores the bean that getGameBean then returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;

/**
 * Base for game row bindings. It holds the row's views and the bound GameBean. Subclasses cast
 * their binding slots into these parameters by position, so reordering the parameters breaks every
 * subclass constructor.
 */
public abstract class ItemType4FirstBinding extends ViewDataBinding  {

    /**
     * Written by the subclass's setGameBean and read by getGameBean. It stays null until a bean is
     * set.
     */
    @Bindable
    protected GameBean mGameBean;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.OvalImageView gameIcon;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress downloadProgress;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final LinearLayout gameLayout;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView giftText;
    @NonNull
    public final TextView nameText;

    /**
     * Each view argument is stored unchanged in its matching final field after the base
     * constructor runs, so these references stay fixed for the binding's lifetime.
     */
    protected ItemType4FirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvatia.platform.gamebox.ui.view.OvalImageView gameIcon
        , com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress downloadProgress
        , TextView descriptionText
        , LinearLayout gameLayout
        , TextView categoryText
        , TextView giftText
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIcon = gameIcon;
        this.downloadProgress = downloadProgress;
        this.descriptionText = descriptionText;
        this.gameLayout = gameLayout;
        this.categoryText = categoryText;
        this.giftText = giftText;
        this.nameText = nameText;
    }
    /**
     * Null is allowed. The row is then bound with empty values.
     */
    public abstract void setGameBean(@Nullable GameBean gameBean);

    /**
     * Returns the stored reference without copying it, or null if no bean has been set.
     */
    @Nullable
    public GameBean getGameBean() {
        return mGameBean;
    }
}
