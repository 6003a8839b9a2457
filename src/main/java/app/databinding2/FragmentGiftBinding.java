package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views for the gift page: a logo, three section layouts, a tab strip, a content frame
 * and a pager. All fields are final and assigned once.
 */
public abstract class FragmentGiftBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView logoIv;
    @NonNull
    public final android.widget.LinearLayout homeLayout;
    @NonNull
    public final android.widget.LinearLayout mineLayout;
    @NonNull
    public final android.widget.LinearLayout giftLayout;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout tabLayout;

    @NonNull
    public final android.widget.FrameLayout topFy;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameter order fixes which view each field gets. A subclass must pass the views in exactly
     * this order.
     */
    protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logoIv
        , android.widget.LinearLayout homeLayout
        , android.widget.LinearLayout mineLayout
        , android.widget.LinearLayout giftLayout
        , com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout tabLayout
        , android.widget.FrameLayout topFy
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoIv = logoIv;
        this.homeLayout = homeLayout;
        this.mineLayout = mineLayout;
        this.giftLayout = giftLayout;
        this.tabLayout = tabLayout;
        this.topFy = topFy;
        this.viewPager = viewPager;
    }

}
