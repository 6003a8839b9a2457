/*
 * Holds the five views of a game download row (progress, info line, category, gift badge and name)
 * along with the GameBean they show. A subclass locates the views and passes them to the
 * constructor in that order. It implements setGameBean to store the bean and schedule a rebind.
 * getGameBean returns the last stored bean, or null before any is set.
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
 * Shared view fields for a game download row. Subclasses decide how a GameBean fills them.
 */
public abstract class ItemSearchGameBinding extends ViewDataBinding {

    @NonNull
    public final DownLoadProgress downloadProgress;

    /**
     * In the subclass shown, this view receives the composed line built from type, size and
     * download count, such as "A | 120M | 5k".
     */
    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView giftText;

    @NonNull
    public final TextView nameText;

    /**
     * Bindable so that subclasses can notify observers when setGameBean replaces it.
     */
    @Bindable
    protected GameBean gameBean;

    /**
     * Subclasses must pass the views in exactly this order. localFieldCount is the number of
     * observed fields, and the subclass shown passes 0.
     */
    protected ItemSearchGameBinding(Object bindingComponent, View root, int localFieldCount
                                , DownLoadProgress downloadProgress
                                , TextView infoText
                                , TextView categoryText
                                , TextView giftText
                                , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.downloadProgress = downloadProgress;
        this.infoText = infoText;
        this.categoryText = categoryText;
        this.giftText = giftText;
        this.nameText = nameText;
    }

    /**
     * The implementation shown accepts null: the texts are then set to null and the bean-taking
     * adapters receive null.
     */
    public abstract void setGameBean(@Nullable GameBean downloadGame);


    @Nullable

    public GameBean getGameBean() {

        return gameBean;

    }
}
