package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Empty-state layout included by the info list fragment. FragmentInfoChildBinding registers it as a
 * contained binding.
 */
public abstract class LayoutInfoEmptyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout emptyLayout;

    protected LayoutInfoEmptyBinding(Object bindingComponent, View root, int localFieldCount
        , TextView emptyText
        , LinearLayout emptyLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
    }
}
