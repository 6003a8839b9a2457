/*
 * Abstract binding base that keeps final references to a layout's title text, icon image and
 * container views, each supplied by a subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout container;

    /**
     * The three views are stored as given, while bindingComponent, root and localFieldCount pass
     * straight to ViewDataBinding.
     */
    protected ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
                            , TextView titleText, ImageView iconView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.container = container;

    }
}
