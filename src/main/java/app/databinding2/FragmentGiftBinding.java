/*
 * Base binding for a gift page layout that gives typed access to seven views: an image, three
 * linear layouts, a sliding tab strip, a frame and a view pager. It carries no bound data. A
 * subclass maps the views from its slot array and hands them to the constructor once, after which
 * the final fields never change.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views for the gift page: a top row (received gifts, search box, category icon), a tab
 * strip, a content frame and a pager. All fields are final and assigned once.
 */
public abstract class FragmentGiftBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView catalogIv;
    @NonNull
    public final android.widget.LinearLayout giftReceivedLy;
    @NonNull
    public final android.widget.LinearLayout searchLy;
    @NonNull
    public final android.widget.LinearLayout searchParentLy;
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
        , android.widget.ImageView catalogIv
        , android.widget.LinearLayout giftReceivedLy
        , android.widget.LinearLayout searchLy
        , android.widget.LinearLayout searchParentLy
        , com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout tabLayout
        , android.widget.FrameLayout topFy
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The parent is built first, then each view is stored. Three LinearLayout parameters sit
        // side by side, so a swapped argument would compile and still wire the wrong layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogIv = catalogIv;
        this.giftReceivedLy = giftReceivedLy;
        this.searchLy = searchLy;
        this.searchParentLy = searchParentLy;
        this.tabLayout = tabLayout;
        this.topFy = topFy;
        this.viewPager = viewPager;
    }

}
