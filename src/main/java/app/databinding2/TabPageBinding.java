/*
 * Abstract base exposing the views of a tab page as public final fields: two radio groups, six
 * radio buttons, a refresh recycler view and a top bar. It declares no bindable variable, so a
 * subclass only maps views and keeps its dirty flags.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RadioGroup firstGroup;
    @NonNull
    public final android.widget.RadioButton casualRadio;
    @NonNull
    public final android.widget.RadioButton strategyRadio;
    @NonNull
    public final android.widget.RadioButton allRadio;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView recyclerView;
    @NonNull
    public final android.widget.RadioGroup secondGroup;
    @NonNull
    public final android.widget.RadioButton otherRadio;
    @NonNull
    public final android.widget.RadioButton actionRadio;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBar;
    /**
     * roleRadio comes last in the parameter list, although the subclass casts it from slot 4.
     */
    @NonNull
    public final android.widget.RadioButton roleRadio;

    /**
     * Parameters follow the alphabetical order of the view ids, not layout order. A subclass must
     * cast each argument to the matching type from the matching slot.
     */
    protected TabPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup firstGroup
        , android.widget.RadioButton casualRadio
        , android.widget.RadioButton strategyRadio
        , android.widget.RadioButton allRadio
        , com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView recyclerView
        , android.widget.RadioGroup secondGroup
        , android.widget.RadioButton otherRadio
        , android.widget.RadioButton actionRadio
        , com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBar
        , android.widget.RadioButton roleRadio
    ) {
        // The parent receives the local field count before any view field is set; the fields are
        // then copied straight from the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGroup = firstGroup;
        this.casualRadio = casualRadio;
        this.strategyRadio = strategyRadio;
        this.allRadio = allRadio;
        this.recyclerView = recyclerView;
        this.secondGroup = secondGroup;
        this.otherRadio = otherRadio;
        this.actionRadio = actionRadio;
        this.topBar = topBar;
        this.roleRadio = roleRadio;
    }

}
