/*
 * Declares the binding for a game row: an icon, a download progress view, a name text and a
 * bindable game field. Subclasses implement setGame to store the bean and schedule a rebind, and
 * getGame reads the field back.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

/**
 * Holds the icon, download progress and name text for one game. game changes only through
 * setGame; the views are set once.
 */
public abstract class GameDownloadBinding extends ViewDataBinding {
    @NonNull
    public final OvalImageView iconImage;
    @NonNull
    public final DownLoadProgress downloadProgress;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected GameBean game;

    protected GameDownloadBinding(Object bindingComponent, View root, int localFieldCount, OvalImageView iconImage, DownLoadProgress downloadProgress, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.downloadProgress = downloadProgress;
        this.nameText = nameText;
    }

    public abstract void setGame(@Nullable GameBean game);


    /**
     * Returns the stored bean without copying it; it is null until set and can be set back to
     * null.
     */
    @Nullable

    public GameBean getGame() {

        return game;

    }
}
