/*
 * Base binding for a list screen that exposes one refreshable list view and keeps a bindable view
 * model field for subclasses to fill through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel;

/**
 * List binding carrying a HomePageViewModel. The view model changes only through setViewModel, and
 * recyclerView is fixed at construction.
 */
public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerView recyclerView;
    /**
     * The field is protected and marked bindable, so the concrete subclass writes it and data
     * binding can refer to it by a generated property id.
     */
    @Bindable
    protected HomePageViewModel viewModel;

    protected FragmentHomeRecommendBinding(Object bindingComponent, View root, int localFieldCount, RefreshRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HomePageViewModel viewModel);
}
