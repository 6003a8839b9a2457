/*
 * Abstract data binding for a list screen that holds a RefreshRecyclerView and an included reload
 * layout binding, which subclasses supply through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

public abstract class RefreshListBindingBase extends ViewDataBinding {

    @NonNull
    public final RefreshRecyclerView recyclerView;
    @NonNull
    public final ReloadLayoutBinding reloadIc;

    protected RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RefreshRecyclerView recyclerView, ReloadLayoutBinding reloadIc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.reloadIc = reloadIc;
        // Registers the included binding as a child so that it is bound along with this one.
        setContainedBinding(this.reloadIc);
    }

}
