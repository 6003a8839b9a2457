package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a login screen with radio-button tabs over a ViewPager. It declares no variables, so
 * nothing is bound.
 */
public abstract class LoginTabsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RadioButton loginTab;
    @NonNull
    public final android.widget.ImageView bgLoginIv;
    @NonNull
    public final android.widget.RadioButton accountTab;
    @NonNull
    public final android.widget.RadioButton quickTab;
    @NonNull
    public final android.widget.RadioGroup tabGroup;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBarView;
    @NonNull
    public final android.widget.LinearLayout unlineLayout;
    @NonNull
    public final android.view.View unlineView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Views are passed by position. LoginPageBinding passes the account_reg view as loginTab, the
     * phone_reg view as accountTab and quick_reg as quickTab.
     */
    protected LoginTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton loginTab
        , android.widget.ImageView bgLoginIv
        , android.widget.RadioButton accountTab
        , android.widget.RadioButton quickTab
        , android.widget.RadioGroup tabGroup
        , com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBarView
        , android.widget.LinearLayout unlineLayout
        , android.view.View unlineView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginTab = loginTab;
        this.bgLoginIv = bgLoginIv;
        this.accountTab = accountTab;
        this.quickTab = quickTab;
        this.tabGroup = tabGroup;
        this.topBarView = topBarView;
        this.unlineLayout = unlineLayout;
        this.unlineView = unlineView;
        this.viewPager = viewPager;
    }
}
