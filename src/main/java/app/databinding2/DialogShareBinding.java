/*
 * Base binding for a share dialog that exposes eight typed views as public final fields: two
 * layouts and three icon-and-label pairs named qq, wx and moments. It holds no data. A subclass
 * maps the views from its slot array and passes them once, in this constructor's order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the share dialog binding (dialog_share): the QQ, WeChat and moments targets, each an
 * icon and a label, inside the content row; no variables.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView momentsIv;
    @NonNull
    public final TextView momentsTv;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView qqButton;
    @NonNull
    public final TextView qqTv;
    @NonNull
    public final ImageView wxButton;
    @NonNull
    public final TextView wxTv;

    /**
     * Parameters are positional, so swapping two of the same type, such as qqTv and wxTv, would
     * still compile and wire the wrong view.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content
        , ImageView momentsIv
        , TextView momentsTv
        , LinearLayout contentLayout
        , ImageView qqButton
        , TextView qqTv
        , ImageView wxButton
        , TextView wxTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.momentsIv = momentsIv;
        this.momentsTv = momentsTv;
        this.contentLayout = contentLayout;
        this.qqButton = qqButton;
        this.qqTv = qqTv;
        this.wxButton = wxButton;
        this.wxTv = wxTv;
    }
}
