/*
 * Exposes the six views of the web page layout as public final fields, so screens reach them
 * without lookups. A subclass finds each view and passes it to the constructor. The arguments must
 * come in field order, because two pairs share a type (two TextViews, two LinearLayouts) and a
 * swap would still compile.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the web page binding (activity_webview_browser), shared by the browser and the game web page: the top bar row with its refresh button, the content column the game page fills, the web container the browser fills, and a back button.
 */
public abstract class TopBarBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout topBarRl;
    @NonNull
    public final TopBarView topBar;
    @NonNull
    public final TextView refreshBtn;
    @NonNull
    public final LinearLayout contentLl;
    @NonNull
    public final LinearLayout webContainer;
    @NonNull
    public final TextView backView;

    /**
     * The views are stored exactly as passed, and nothing here reads or changes them.
     */
    protected TopBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout topBarRl
            , TopBarView topBar
            , TextView refreshBtn
            , LinearLayout contentLl
            , LinearLayout webContainer
            , TextView backView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarRl = topBarRl;
        this.topBar = topBar;
        this.refreshBtn = refreshBtn;
        this.contentLl = contentLl;
        this.webContainer = webContainer;
        this.backView = backView;
    }
}
