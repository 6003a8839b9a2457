/*
 * Abstract binding base for a tip dialog layout, holding its close icon, main container and two
 * text views. It declares no bindable variable and no setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTipDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tipView;


    /**
     * Stores each view argument in its final field after handing the component, root and local
     * field count to ViewDataBinding.
     */
    protected AbstractTipDialogBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeView
            , LinearLayout mainLayout
            , TextView titleView
            , TextView tipView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.mainLayout = mainLayout;
        this.titleView = titleView;
        this.tipView = tipView;
    }

}
