package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for an info item. It exposes the avatar image and holds the bound InfoBean.
 */
public abstract class InfoItemBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.OvalImageView avatarImage;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.model.protocol.bean.InfoBean infoBean;

    /**
     * Constructor.
     *
     * @param _bindingComponent {@link DataBindingComponent}.
     * @param _root The root {@link View}.
     * @param _localFieldCount The local field count.
     * @param avatarImage {@link com.telvatia.platform.gamebox.ui.view.OvalImageView}.
     */
    protected InfoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.telvatia.platform.gamebox.ui.view.OvalImageView avatarImage
        ) {
        // infoBean is not passed here and stays null until setInfoBean is called.
        super(_bindingComponent, _root, _localFieldCount);

        this.avatarImage = avatarImage;
    }

    /**
     * Sets the variable {@code infoBean}.
     *
     * @param infoBean The variable {@link com.telvatia.platform.gamebox.model.protocol.bean.InfoBean}.
     */
    public abstract void setInfoBean(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.InfoBean infoBean);
}
