/*
 * Exposes the info child page's container, its refreshable list and the included empty-state
 * binding, plus a view model reference. Subclasses resolve the views and decide what setViewModel
 * does with the reference.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.viewmodel.HomeInfoViewModel;

/**
 * Base for the info child fragment layout. It holds an included empty-state binding next to the list.
 */
public abstract class FragmentInfoChildBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RefreshRecyclerView recyclerView;
    @NonNull
    public final LayoutInfoEmptyBinding reloadIc;
    /**
     * Protected so that the subclass's setViewModel can store into it.
     */
    @Bindable
    protected HomeInfoViewModel mViewModel;

    protected FragmentInfoChildBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout container
        , RefreshRecyclerView recyclerView
        , LayoutInfoEmptyBinding reloadIc
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.reloadIc = reloadIc;
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.reloadIc);
    }
    /**
     * The subclass's setVariable sends the view model id here.
     */
    public abstract void setViewModel(@Nullable HomeInfoViewModel viewModel);

}
