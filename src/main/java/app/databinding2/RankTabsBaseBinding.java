package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

/**
 * Holds the views of a ranking screen: two radio groups of three buttons each and a refreshable
 * list. It declares no bindable variable, so there is nothing to set, only views to read.
 */
public abstract class RankTabsBaseBinding extends ViewDataBinding  {

    @NonNull
    public final RadioGroup tabRadioGroup;
    @NonNull
    public final RadioButton tabRadio1;
    @NonNull
    public final RadioButton tabRadio2;
    @NonNull
    public final RadioButton tabRadio3;
    @NonNull
    public final RefreshRecyclerView rankRecyclerView;
    @NonNull
    public final RadioGroup filterRadioGroup;
    @NonNull
    public final RadioButton filterRadio1;
    @NonNull
    public final RadioButton filterRadio2;
    @NonNull
    public final RadioButton filterRadio3;

    /**
     * Subclasses pass views by position. Keep this parameter order in step with them.
     */
    protected RankTabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup tabRadioGroup
        , RadioButton tabRadio1
        , RadioButton tabRadio2
        , RadioButton tabRadio3
        , RefreshRecyclerView rankRecyclerView
        , RadioGroup filterRadioGroup
        , RadioButton filterRadio1
        , RadioButton filterRadio2
        , RadioButton filterRadio3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabRadioGroup = tabRadioGroup;
        this.tabRadio1 = tabRadio1;
        this.tabRadio2 = tabRadio2;
        this.tabRadio3 = tabRadio3;
        this.rankRecyclerView = rankRecyclerView;
        this.filterRadioGroup = filterRadioGroup;
        this.filterRadio1 = filterRadio1;
        this.filterRadio2 = filterRadio2;
        this.filterRadio3 = filterRadio3;
    }
}
