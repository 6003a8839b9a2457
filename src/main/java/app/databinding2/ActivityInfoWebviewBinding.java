/*
 * Base class whose constructor stores three located views in public final fields. The protected
 * @Bindable infoDetail is written only through the abstract setter that a subclass implements, so
 * it stays null until that setter runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoDetailBean;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Views of the info detail screen. ActivityInfoWebviewBindingImpl binds only the bean's ad, and leaves these
 * three views without data.
 */
public abstract class ActivityInfoWebviewBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollRecyclerView recyclerView;
    @NonNull
    public final TopBarView topBar;
    @NonNull
    public final FrameLayout webContainer;
    @Bindable
    protected InfoDetailBean infoDetail;

    protected ActivityInfoWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoScrollRecyclerView recyclerView, TopBarView topBar, FrameLayout webviewFl) {
        // The runtime base is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        // The webviewFl argument is exposed under the name webContainer.
        this.webContainer = webviewFl;
    }

    /**
     * The subclass stores the bean, sets its dirty bit and requests a rebind. Null is accepted.
     */
    public abstract void setInfoDetail(@Nullable InfoDetailBean infoDetail);

}
