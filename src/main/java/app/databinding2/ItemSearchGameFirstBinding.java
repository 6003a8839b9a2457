/*
 * Holds seven views of a game row (download progress plus six text views) and the GameBean a
 * subclass binds into them. The subclass resolves and casts the views and passes them to the
 * constructor in a fixed order. Its setGameBean then stores the bean, marks it dirty and schedules
 * the rebind that fills whichever of these views it binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

/**
 * Base for game rows. It holds seven views fixed at construction and the GameBean a subclass sets
 * through setGameBean.
 */
public abstract class ItemSearchGameFirstBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DownLoadProgress downloadProgress;
    /**
     * In the subclass shown, introView receives the bean's getJianjie text, not getIntroduce.
     */
    @NonNull
    public final TextView introView;
    @NonNull
    public final TextView nameView;
    /**
     * The subclass shown locates giftView, detailView and guideView by id and passes them in, but
     * its executeBindings writes nothing to them.
     */
    @NonNull
    public final TextView giftView;
    /**
     * tagView receives setGameGo with the bean rather than any text.
     */
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView guideView;
    // variables
    @Bindable
    protected GameBean gameBean;

    /**
     * Views arrive already cast by the subclass. The six TextViews share a type, so a swapped
     * argument still compiles but binds the wrong view.
     */
    protected ItemSearchGameFirstBinding(Object bindingComponent, View root, int localFieldCount
            , DownLoadProgress downloadProgress
            , TextView introView
            , TextView nameView
            , TextView giftView
            , TextView tagView
            , TextView detailView
            , TextView guideView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.downloadProgress = downloadProgress;
        this.introView = introView;
        this.nameView = nameView;
        this.giftView = giftView;
        this.tagView = tagView;
        this.detailView = detailView;
        this.guideView = guideView;
    }

    /**
     * Implementations store the bean, mark it dirty and announce the change.
     */
    public abstract void setGameBean(@Nullable GameBean GameBean);

}
