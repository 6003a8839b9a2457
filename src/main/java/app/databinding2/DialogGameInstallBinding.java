/*
 * Exposes the game install dialog's four views as public final fields that a subclass constructor
 * fills once from the mapped layout. No data variable is declared, so callers use the fields
 * directly.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the game install dialog that exposes four views. The subclass resolves them from the
 * layout and passes them to the constructor.
 */
public abstract class DialogGameInstallBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView confirmImage;
    /**
     * contentLayout is a RelativeLayout, unlike the two image fields, so it cannot be swapped with
     * them by mistake.
     */
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    /**
     * refuseImage and confirmImage share the ImageView type, so passing them in the wrong order
     * still compiles and swaps their roles.
     */
    @NonNull
    public final android.widget.ImageView refuseImage;
    /**
     * This is the only TextView among the four fields.
     */
    @NonNull
    public final android.widget.TextView updateTipText;

    /**
     * Constructor.
     *
     * @param _bindingComponent {@link DataBindingComponent}.
     * @param _root The root {@link View}.
     * @param _localFieldCount The local field count.
     * @param confirmImage {@link android.widget.ImageView}.
     * @param contentLayout {@link android.widget.RelativeLayout}.
     * @param refuseImage {@link android.widget.ImageView}.
     * @param updateTipText {@link android.widget.TextView}.
     */
    protected DialogGameInstallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView confirmImage
        , android.widget.RelativeLayout contentLayout
        , android.widget.ImageView refuseImage
        , android.widget.TextView updateTipText
        ) {
        // The views are stored after the parent is set up and never change afterwards, since the
        // fields are final.
        super(_bindingComponent, _root, _localFieldCount);

        this.confirmImage = confirmImage;
        this.contentLayout = contentLayout;
        this.refuseImage = refuseImage;
        this.updateTipText = updateTipText;
    }
}
