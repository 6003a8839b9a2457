/*
 * Abstract binding base for a layout with title and type text views and a bindable InfoBean;
 * subclasses receive the views through the constructor and decide how setInfo applies the bean.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;

public abstract class InfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeText;

    @Bindable
    protected InfoBean info;

    protected InfoBaseBinding(Object bindingComponent, View root, int localFieldCount
                                    , TextView titleText, TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.typeText = typeText;
    }
    public abstract void setInfo(@Nullable InfoBean info);
}
