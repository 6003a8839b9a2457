/*
 * Declares the binding that shows one game's icon: a final OvalImageView and a bindable game
 * field, with setGame left to the subclass, GameIconBindingImpl.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameIconBinding extends ViewDataBinding {
    @NonNull
    public final OvalImageView iconImage;
    /**
     * Protected so the subclass can read it when binding; this class has no getter for it.
     */
    @Bindable
    protected GameBean game;

    protected GameIconBinding(Object bindingComponent, View root, int localFieldCount, OvalImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }

    public abstract void setGame(@Nullable GameBean game);
}
