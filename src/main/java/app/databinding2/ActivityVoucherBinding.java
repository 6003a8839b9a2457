/*
 * Holds the voucher screen's six views as public final fields, each set once by a subclass
 * constructor after the parent ViewDataBinding is built. Callers reach the list, the tabs and the
 * top bar directly through these fields. No data variable is declared, so the binding carries
 * views only.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the voucher page binding (activity_voucher): top bar, usage tip, three status tabs and the voucher list.
 */
public abstract class ActivityVoucherBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TopBarView toolbar;
    @NonNull
    public final TextView tipView;
    /**
     * The three RadioButtons share one type, so their constructor argument order is the only thing
     * that ties each field to its tab.
     */
    @NonNull
    public final RadioButton unusedRadio;
    @NonNull
    public final RadioButton usedRadio;
    @NonNull
    public final RadioButton overdueRadio;
    @NonNull
    public final RefreshRecyclerView recyclerView;

    protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopBarView toolbar
            , TextView tipView
            , RadioButton unusedRadio
            , RadioButton usedRadio
            , RadioButton overdueRadio
            , RefreshRecyclerView recyclerView) {
        // The parent is built before any view field is assigned, and each final field is set
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tipView = tipView;
        this.unusedRadio = unusedRadio;
        this.usedRadio = usedRadio;
        this.overdueRadio = overdueRadio;
        this.recyclerView = recyclerView;
    }
}
