/*
 * Holds the search result page's single refreshable list, set once by
 * FragmentSearchDetailBindingImpl from slot 1. Nothing is observed or bound.
 */
package app.databinding2;

import android.view.View;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the search result page shared by the game, gift and info result fragments: one refreshable list.
 */
public abstract class FragmentSearchDetailBinding extends ViewDataBinding {
    @NonNull
    public final RefreshRecyclerView recyclerView;

    /**
     * The subclass passes 0 local fields, because no observable is watched.
     */
    protected FragmentSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
