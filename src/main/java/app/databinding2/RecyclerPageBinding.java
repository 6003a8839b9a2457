/*
 * Declares the binding for a page made of a top bar and a RefreshRecyclerView, with no bindable
 * variables; RecyclerPageBindingImpl supplies both views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerView recyclerView;
    @NonNull
    public final TopBarView topBar;

    /**
     * The subclass passes localFieldCount 0, as nothing here is observed.
     */
    protected RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount, RefreshRecyclerView recyclerView, TopBarView topBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }
}
