/*
 * Declares the home screen's binding: final references to the banner background, catalog, download
 * and top-white images, the root layout, the search layouts, the tab layout, the top frame, the
 * view pager and the nested reload binding. The constructor stores each view and registers
 * reloadIc with setContainedBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;

/**
 * reloadIc is a nested binding for the included reload layout. HomeFragmentBindingImpl
 * forwards invalidation, pending checks and the lifecycle owner to it.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerBgIv;
    @NonNull
    public final ImageView catalogIv;
    @NonNull
    public final ImageView downloadIv;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ReloadLayoutBinding reloadIc;
    @NonNull
    public final LinearLayout searchLy;
    @NonNull
    public final LinearLayout searchParentLy;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final FrameLayout topFy;
    @NonNull
    public final ImageView topWhiteIv;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass passes localFieldCount 1, the slot it uses for reloadIc.
     */
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerBgIv, ImageView catalogIv, ImageView downloadIv, RelativeLayout rootLayout, ReloadLayoutBinding reloadIc, LinearLayout searchLy, LinearLayout searchParentLy, SlidingTabLayout tabLayout, FrameLayout topFy, ImageView topWhiteIv, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bannerBgIv = bannerBgIv;
        this.catalogIv = catalogIv;
        this.downloadIv = downloadIv;
        this.rootLayout = rootLayout;
        this.reloadIc = reloadIc;
        // Links reloadIc to this binding as its container. It must come after the field
        // assignment, since the call reads this.reloadIc.
        setContainedBinding(this.reloadIc);
        this.searchLy = searchLy;
        this.searchParentLy = searchParentLy;
        this.tabLayout = tabLayout;
        this.topFy = topFy;
        this.topWhiteIv = topWhiteIv;
        this.viewPager = viewPager;
    }
}
