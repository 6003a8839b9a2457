/*
 * Abstract base that keeps five located views in public final fields for screens to use directly.
 * A subclass locates the views and passes them up with the local field count. No variables or
 * observables are declared, so these fields are the whole contract.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * View fields for the catalog screen: toolbar, tab list, two radio buttons and the refreshable game
 * list.
 */
public abstract class ActivityCatalogBinding extends ViewDataBinding {

    @NonNull
    public final RefreshRecyclerView gameRecycler;

    @NonNull
    public final RadioButton hotRadio;

    @NonNull
    public final RadioButton newestRadio;

    @NonNull
    public final RecyclerView tabRecycler;

    @NonNull
    public final TopBarView toolbar;

    /**
     * Parameter names differ from the fields; for example, hotRb becomes hotRadio and tabRv
     * becomes tabRecycler. Subclasses must pass the views in this order.
     */
    protected ActivityCatalogBinding(Object bindingComponent, View root, int localFieldCount
                            , RefreshRecyclerView refreshRecyclerView, RadioButton hotRb, RadioButton newestRb
                            , RecyclerView tabRv, TopBarView topBarView) {
        // The runtime base receives the component, the root and the local field count before any
        // view field is set.
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned once here and never changes afterwards.
        this.gameRecycler = refreshRecyclerView;
        this.hotRadio = hotRb;
        this.newestRadio = newestRb;
        this.tabRecycler = tabRv;
        this.toolbar = topBarView;
    }
}
