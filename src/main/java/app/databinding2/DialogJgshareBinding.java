/*
 * Base binding for a share sheet that exposes three typed views as public final fields. A subclass
 * fills them once from its mapped slots. It holds no bound data, so callers only read the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the share sheet's root, list and cancel text. No data variable is declared here.
 */
public abstract class DialogJgshareBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout shareRoot;

    @NonNull
    public final RecyclerView shareRecycler;

    @NonNull
    public final TextView cancelText;

    /**
     * Parameter names differ from the fields: recyclerView becomes shareRecycler and cancelTv
     * becomes cancelText.
     */
    protected DialogJgshareBinding(Object bindingComponent, View root, int localFieldCount
                             , LinearLayout shareRoot, RecyclerView recyclerView, TextView cancelTv) {
        // The parent must be built first. The fields are then assigned once and never change, so a
        // subclass must pass non-null views in this parameter order.
        super(bindingComponent, root, localFieldCount);
        this.shareRoot = shareRoot;
        this.shareRecycler = recyclerView;
        this.cancelText = cancelTv;
    }
}
