/*
 * Holds the info page's views as final public fields, each set once from the slot array its
 * subclass resolves. Besides plain views, it holds the reload layout's own binding and becomes
 * that binding's container, so rebind requests from the included layout travel up through this
 * one. A subclass must pass every argument in the parameter order shown, because the fields can't
 * be reassigned later.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Views of the info page: app bar, banner, search rows, tab layout, pager and an included reload
 * layout. All are fixed at construction.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final XBanner banner;
  @NonNull
  public final RelativeLayout bannerRy;
  @NonNull
  public final NoScrollRecyclerView recyclerView;
  /**
   * This is the binding of the included reload layout, not a view. It is bound together with this
   * binding.
   */
  @NonNull
  public final ReloadLayoutBinding reloadIc;
  @NonNull
  public final LinearLayout searchLayout;
  @NonNull
  public final LinearLayout searchParentLayout;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by subclasses once the views are resolved. The first three arguments go straight
   * to ViewDataBinding, and _localFieldCount tells it how many observable local fields the
   * subclass will watch.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, XBanner banner, RelativeLayout bannerRy,
      NoScrollRecyclerView recyclerView, ReloadLayoutBinding reloadIc, LinearLayout searchLayout,
      LinearLayout searchParentLayout, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bannerRy = bannerRy;
    this.recyclerView = recyclerView;
    this.reloadIc = reloadIc;
    // Registers this binding as the container of the included one, so rebinds it requests go
    // through this binding. This must run after the field is assigned.
    setContainedBinding(this.reloadIc);
    this.searchLayout = searchLayout;
    this.searchParentLayout = searchParentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
