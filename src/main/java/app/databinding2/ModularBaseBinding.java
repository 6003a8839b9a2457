/*
 * Abstract binding base for a layout with one radio button and a bindable ModularBean; the button
 * arrives through the constructor and subclasses implement setModularBean to apply the bean.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean;

public abstract class ModularBaseBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton;

    @Bindable
    protected ModularBean modularBean;

    protected ModularBaseBinding(Object bindingComponent, View root, int localFieldCount
                                    , RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setModularBean(@Nullable ModularBean bean);
}
