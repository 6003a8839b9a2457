package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to a page with a top bar, two radio groups of buttons and a refreshable list.
 * Every field is final and set once.
 */
public abstract class TabPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RadioGroup firstGroup;
    @NonNull
    public final android.widget.RadioButton fiveRb;
    @NonNull
    public final android.widget.RadioButton fourRb;
    @NonNull
    public final android.widget.RadioButton oneRb;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView recyclerView;
    @NonNull
    public final android.widget.RadioGroup secondGroup;
    @NonNull
    public final android.widget.RadioButton sixRb;
    @NonNull
    public final android.widget.RadioButton threeRb;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBar;
    @NonNull
    public final android.widget.RadioButton twoRb;

    /**
     * Parameters follow field name order, not layout order. A subclass must cast each argument to
     * the matching type from the matching slot.
     */
    protected TabPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup firstGroup
        , android.widget.RadioButton fiveRb
        , android.widget.RadioButton fourRb
        , android.widget.RadioButton oneRb
        , com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView recyclerView
        , android.widget.RadioGroup secondGroup
        , android.widget.RadioButton sixRb
        , android.widget.RadioButton threeRb
        , com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBar
        , android.widget.RadioButton twoRb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGroup = firstGroup;
        this.fiveRb = fiveRb;
        this.fourRb = fourRb;
        this.oneRb = oneRb;
        this.recyclerView = recyclerView;
        this.secondGroup = secondGroup;
        this.sixRb = sixRb;
        this.threeRb = threeRb;
        this.topBar = topBar;
        this.twoRb = twoRb;
    }

}
