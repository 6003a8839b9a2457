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
    @NonNull
    public final RadioButton firstRb;
    @NonNull
    public final RadioButton secondRb;
    @NonNull
    public final RadioButton thirdRb;
    @NonNull
    public final RefreshRecyclerView recyclerView;

    protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopBarView toolbar
            , TextView tipView
            , RadioButton firstRb
            , RadioButton secondRb
            , RadioButton thirdRb
            , RefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tipView = tipView;
        this.firstRb = firstRb;
        this.secondRb = secondRb;
        this.thirdRb = thirdRb;
        this.recyclerView = recyclerView;
    }
}
