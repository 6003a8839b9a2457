/*
 * Holds the service screen's five views as public final fields: three TextViews, one ImageView and
 * the app's TopBarView. A subclass constructor finds them in the layout and passes them in once.
 * Nothing here declares data to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Service screen views: the QQ and phone lines, the top bar, the WeChat image and the WeChat line.
 * No bindable variable is declared.
 */
public abstract class ActivityServiceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView qqTv;
    @NonNull
    public final TextView telTv;
    @NonNull
    public final TopBarView topBar;
    @NonNull
    public final ImageView wechatIv;
    @NonNull
    public final TextView wechatTv;

    protected ActivityServiceBinding(Object bindingComponent, View root, int localFieldCount
        , TextView qqTv
        , TextView telTv
        , TopBarView topBar
        , ImageView wechatIv
        , TextView wechatTv
        ) {
        // qqTv, telTv and wechatTv share the TextView type, so the compiler does not check their
        // argument order.
        super(bindingComponent, root, localFieldCount);
        this.qqTv = qqTv;
        this.telTv = telTv;
        this.topBar = topBar;
        this.wechatIv = wechatIv;
        this.wechatTv = wechatTv;
    }
}
