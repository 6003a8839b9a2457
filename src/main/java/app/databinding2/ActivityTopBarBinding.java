package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Top bar layout views: title, subtitle, the bar itself, an action icon and an action text. No
 * bindable variable is declared.
 */
public abstract class ActivityTopBarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TopBarView topBar;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView actionText;

    protected ActivityTopBarBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TopBarView topBar
        , ImageView actionIcon
        , TextView actionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topBar = topBar;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }
}
