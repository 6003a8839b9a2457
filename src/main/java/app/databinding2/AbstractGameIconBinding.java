/*
 * Abstract binding base for a game icon layout. It keeps the oval icon view, the download progress
 * view and the name text view, and declares a bindable GameBean that subclasses set through
 * setGameBean.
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

public abstract class AbstractGameIconBinding extends ViewDataBinding {

    // views
    @NonNull
    public final OvalImageView iconView;
    @NonNull
    public final DownLoadProgress downloadProgress;
    @NonNull
    public final TextView nameView;
    // variables
    @Bindable
    protected GameBean gameBean;

    /**
     * The three views are supplied by a subclass after it locates them. They are assigned once
     * here and are never replaced.
     */
    protected AbstractGameIconBinding(Object bindingComponent, View root, int localFieldCount
            , OvalImageView iconView
            , DownLoadProgress downloadProgress
            , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.downloadProgress = downloadProgress;
        this.nameView = nameView;
    }

    public abstract void setGameBean(@Nullable GameBean GameBean);

}
