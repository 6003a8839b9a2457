/*
 * Base binding for the gift category screen that exposes two radio groups, their six buttons and a
 * refreshable list as public final fields. A subclass reads the views from its mapped slots and
 * passes them once, in the constructor's order. After that the fields never change and nothing is
 * bound to them.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

/**
 * Holds the views of the gift category screen: two rows of category buttons (four and two) and a
 * refreshable list. It declares no bindable variable: there is nothing to set, only views to read.
 */
public abstract class FragmentGiftClassifyBinding extends ViewDataBinding  {

    @NonNull
    public final RadioGroup firstGroup;
    @NonNull
    public final RadioButton casualRadio;
    @NonNull
    public final RadioButton strategyRadio;
    @NonNull
    public final RadioButton allRadio;
    @NonNull
    public final RefreshRecyclerView giftRecyclerView;
    @NonNull
    public final RadioGroup secondGroup;
    @NonNull
    public final RadioButton otherRadio;
    @NonNull
    public final RadioButton actionRadio;
    @NonNull
    public final RadioButton roleRadio;

    /**
     * Subclasses pass views by position. Keep this parameter order in step with them.
     */
    protected FragmentGiftClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup firstGroup
        , RadioButton casualRadio
        , RadioButton strategyRadio
        , RadioButton allRadio
        , RefreshRecyclerView giftRecyclerView
        , RadioGroup secondGroup
        , RadioButton otherRadio
        , RadioButton actionRadio
        , RadioButton roleRadio
        ) {
        // The parent comes first, then the fields are assigned. Eight of the nine parameters are
        // RadioButton or RadioGroup, so the compiler can't catch two swapped arguments. Each one
        // must match its field by name.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGroup = firstGroup;
        this.casualRadio = casualRadio;
        this.strategyRadio = strategyRadio;
        this.allRadio = allRadio;
        this.giftRecyclerView = giftRecyclerView;
        this.secondGroup = secondGroup;
        this.otherRadio = otherRadio;
        this.actionRadio = actionRadio;
        this.roleRadio = roleRadio;
    }
}
