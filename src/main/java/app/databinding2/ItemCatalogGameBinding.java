/*
 * Holds the icon, download-progress and name views of a game row, plus the bindable GameBean that
 * feeds them. The constructor stores the views in the order icon, progress, name. The concrete
 * subclass implements setBean to store the bean and trigger a rebind that pushes it into all three
 * views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that show one GameBean as an icon, a progress bar and a name.
 */
public abstract class ItemCatalogGameBinding extends ViewDataBinding {

    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.OvalImageView icon;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress progress;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.model.protocol.bean.GameBean bean;


    protected ItemCatalogGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvatia.platform.gamebox.ui.view.OvalImageView icon
        , com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress progress
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The views are public and final, while the bean is protected, so outside code changes the
        // bean only through setBean.
        this.icon = icon;
        this.progress = progress;
        this.nameText = nameText;
    }
    /**
     * Implementations store the bean in the bindable field and mark it dirty. Null is accepted.
     */
    public abstract void setBean(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GameBean bean);
}
