/*
 * Declares the typed view references for the search screen layout: a back icon, a container for a
 * fragment, an edit text, the layout around it and a text view. Each is assigned once by the
 * constructor and is never null.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivitySearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView searchText;

    /**
     * Subclasses pass in the views they have already found in the inflated tree, and
     * localFieldCount goes straight to the base binding.
     */
    protected ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backIcon
        , FrameLayout fragmentContainer
        , EditText searchEt
        , LinearLayout searchLayout
        , TextView searchText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.fragmentContainer = fragmentContainer;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
    }
}
