/*
 * Keeps the three views of the search start page as public final fields, set once by the
 * constructor in the order delete button, history layout, hot layout. The two TagFlowLayout
 * parameters share a type, so a subclass that swaps them still compiles but mixes up the history
 * and hot lists.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the info search start page: hot tags, search history tags and the delete-history button.
 */
public abstract class HistoryTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final TagFlowLayout historyFlowLayout;
    @NonNull
    public final TagFlowLayout hotFlowLayout;

    protected HistoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteIv
        , TagFlowLayout historyFlowLayout
        , TagFlowLayout hotFlowLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
        this.historyFlowLayout = historyFlowLayout;
        this.hotFlowLayout = hotFlowLayout;
    }
}
