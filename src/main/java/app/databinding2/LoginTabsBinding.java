/*
 * Holds public references to the login page's views: three registration radio buttons in a radio
 * group, a background image, a top bar, a tab row, an underline view and a view pager. The
 * subclass finds the views and passes them in once through the constructor. The fields are final,
 * so the references never change afterwards.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginTabsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RadioButton accountRegTab;
    @NonNull
    public final android.widget.ImageView bgLoginIv;
    @NonNull
    public final android.widget.RadioButton phoneRegTab;
    @NonNull
    public final android.widget.RadioButton quickRegTab;
    @NonNull
    public final android.widget.RadioGroup regGroup;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBarView;
    @NonNull
    public final android.widget.LinearLayout topTab;
    /**
     * Typed as a plain View rather than a widget, matching the cast of slot 6 in LoginPageBinding.
     */
    @NonNull
    public final android.view.View unline;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Views are passed by position, in the alphabetical order of their ids, as LoginPageBinding
     * passes them.
     */
    protected LoginTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton accountRegTab
        , android.widget.ImageView bgLoginIv
        , android.widget.RadioButton phoneRegTab
        , android.widget.RadioButton quickRegTab
        , android.widget.RadioGroup regGroup
        , com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBarView
        , android.widget.LinearLayout topTab
        , android.view.View unline
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        // The observed-field count goes to ViewDataBinding unchanged; LoginPageBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountRegTab = accountRegTab;
        this.bgLoginIv = bgLoginIv;
        this.phoneRegTab = phoneRegTab;
        this.quickRegTab = quickRegTab;
        this.regGroup = regGroup;
        this.topBarView = topBarView;
        this.topTab = topTab;
        this.unline = unline;
        this.viewpager = viewpager;
    }
}
