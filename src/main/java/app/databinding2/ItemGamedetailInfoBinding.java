/*
 * Declares the bindable InfoBean and the abstract setter for it. The constructor passes its three
 * arguments unchanged to ViewDataBinding and stores nothing itself.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;

/**
 * Base for info rows. It holds only the InfoBean set through setInfoBean, and the views live in
 * the subclass.
 */
public abstract class ItemGamedetailInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected InfoBean infoBean;

    protected ItemGamedetailInfoBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation stores the bean, sets dirty bit 0x1 and schedules a rebind. Null is
     * accepted.
     */
    public abstract void setInfoBean(@Nullable InfoBean InfoBean);

}
