/*
 * Declares the abstract game row binding that exposes eight views as final public fields and keeps
 * the current GameBean in the protected bindable field game. The subclass fills the views through
 * the constructor and implements setGame. getGame only returns what was last stored.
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
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

/**
 * Holds the views of one game row and the GameBean they show. Subclasses decide which view gets
 * which bean field.
 */
public abstract class ItemType4OthersBinding extends ViewDataBinding {

    @NonNull
    public final OvalImageView avatarView;
    @NonNull
    public final DownLoadProgress downloadProgress;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView descriptionView;
    @NonNull

    public final LinearLayout gameLayout;
    @NonNull

    public final TextView categoryView;
    @NonNull
    public final TextView tagView;
    @NonNull

    public final TextView nameView;
    /**
     * Read by the subclass's executeBindings. Set it through setGame so the dirty flag is raised
     * and a rebind is requested.
     */
    @Bindable
    protected GameBean game;

    /**
     * Arguments are stored in the order given, so a subclass must pass its slot-array entries in
     * this parameter order, not in slot order. Swapping two TextView arguments would still compile
     * but would bind text to the wrong view.
     */
    protected ItemType4OthersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , OvalImageView avatarView, DownLoadProgress downloadProgress,
                                  TextView infoView, TextView descriptionView, LinearLayout gameLayout,
                                  TextView categoryView, TextView tagView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.downloadProgress = downloadProgress;
        this.infoView = infoView;
        this.descriptionView = descriptionView;
        this.gameLayout = gameLayout;
        this.categoryView = categoryView;
        this.tagView = tagView;
        this.nameView = nameView;
    }

    /**
     * Null is allowed by the annotation and is stored like any other bean.
     */
    public abstract void setGame(@Nullable GameBean game);


    @Nullable

    public GameBean getGame() {

        // Returns the stored reference, which is null until setGame runs.
        return game;

    }

}
