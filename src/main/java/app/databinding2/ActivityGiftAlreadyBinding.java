/*
 * Keeps the list and top bar that a subclass passes in as public final fields. The runtime base
 * receives the component, the root and the local field count first.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Base for a page holding a TopBarView and a RefreshRecyclerView, with no bindable variables.
 */
public abstract class ActivityGiftAlreadyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RefreshRecyclerView recyclerView;
    @NonNull
    public final TopBarView topBar;


    /**
     * The parameter order is list, then top bar, and subclasses must pass the views in that order.
     */
    protected ActivityGiftAlreadyBinding(Object bindingComponent, View root, int localFieldCount
            , RefreshRecyclerView recyclerView
            , TopBarView topBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

}
