/*
 * Holds typed references to the views of a game card layout, plus a bindable GameBean variable, as
 * an abstract ViewDataBinding base. A concrete subclass locates the views, passes them to the
 * constructor and implements setGameBean. All view fields are final, so each card's views are
 * fixed once the binding is built.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class AbstractGameCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final DownLoadProgress downloadProgress;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView categoryView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final FrameLayout frameLayout;
    // variables
    @Bindable
    protected GameBean gameBean;

    /**
     * Each view argument is stored unchanged in its matching public field. The component, root and
     * localFieldCount go straight to ViewDataBinding.
     */
    protected AbstractGameCardBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView coverView
            , DownLoadProgress downloadProgress
            , ImageView logoView
            , TextView categoryView
            , TextView nameView
            , FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverView = coverView;
        this.downloadProgress = downloadProgress;
        this.logoView = logoView;
        this.categoryView = categoryView;
        this.nameView = nameView;
        this.frameLayout = frameLayout;
    }

    /**
     * The parameter is marked nullable, so an implementation must handle a card that has no bean.
     */
    public abstract void setGameBean(@Nullable GameBean GameBean);

}
