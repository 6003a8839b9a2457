/*
 * Declares the abstract binding for a single oval image cell. The image view is fixed at
 * construction, and the GameBean is held in the bindable bean field, set through the subclass's
 * setBean and returned by getBean.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

/**
 * Base of a cell showing one game's logo in an oval image.
 */
public abstract class OvalImageBindingBase extends ViewDataBinding {
    @NonNull
    public final OvalImageView image;
    @Bindable
    protected GameBean bean;

    protected OvalImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , OvalImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setBean(@Nullable GameBean bean);

    @Nullable
    public GameBean getBean() {
        // Returns the stored bean, or null before one is set.
        return bean;
    }
}
