/*
 * Base binding for a layout holding one RecyclerView, which the subclass finds by id and passes to
 * the constructor. mBean is the GameBean slot that the subclass's setBean writes.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;

/**
 * Game list layout holding one RecyclerView. mBean is stored by ItemHomeType2BindingImpl.
 */
public abstract class ItemHomeType2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setBean is called.
     */
    @Bindable
    protected GameBean mBean;

    protected ItemHomeType2Binding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
