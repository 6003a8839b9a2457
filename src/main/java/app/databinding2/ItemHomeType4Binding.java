/*
 * Base binding that keeps a reference to a layout's RecyclerView. It declares no bindable
 * variables, so subclasses only locate the view and manage their own dirty state.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding that exposes the layout's RecyclerView. A subclass finds the view and passes it in.
 */
public abstract class ItemHomeType4Binding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Constructor.
     *
     * @param _bindingComponent {@link DataBindingComponent}.
     * @param _root The root {@link View}.
     * @param _localFieldCount The local field count.
     * @param recyclerView {@link androidx.recyclerview.widget.RecyclerView}.
     */
    protected ItemHomeType4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // _localFieldCount sets how many observable fields the binding can listen to.
        super(_bindingComponent, _root, _localFieldCount);

        // The field is final and marked NonNull, so the subclass must pass a view found in the
        // inflated layout, and the reference never changes afterwards.
        this.recyclerView = recyclerView;
    }
}
