/*
 * Base of the bottom list dialog binding. It keeps the RecyclerView and the cancel TextView as
 * public final fields, set once by a subclass constructor, and declares no data variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bottom list dialog binding (dialog_bottom_list): the option list and the cancel button.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView cancelTv;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView cancelTv) {
        // The two views have different types, so swapped arguments fail to compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cancelTv = cancelTv;
    }
}
