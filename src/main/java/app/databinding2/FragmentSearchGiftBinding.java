/*
 * Holds the gift search start page's four views as final public fields, filled once by
 * FragmentSearchGiftBindingImpl from slots 1 to 4 in parameter order. Nothing here observes data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the gift search start page: hot tags, search history tags, the clear-history button and the empty-history hint.
 */
public abstract class FragmentSearchGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearHistory;
    @NonNull
    public final TextView emptyHistoryTv;
    @NonNull
    public final TagFlowLayout historyFlowLayout;
    @NonNull
    public final TagFlowLayout hotFlowLayout;

    /**
     * historyFlowLayout and hotFlowLayout share a type, so swapping their arguments would not fail
     * a cast but would attach each flow layout to the wrong field.
     */
    protected FragmentSearchGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clearHistory
        , TextView emptyHistoryTv
        , TagFlowLayout historyFlowLayout
        , TagFlowLayout hotFlowLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearHistory = clearHistory;
        this.emptyHistoryTv = emptyHistoryTv;
        this.historyFlowLayout = historyFlowLayout;
        this.hotFlowLayout = hotFlowLayout;
    }
}
