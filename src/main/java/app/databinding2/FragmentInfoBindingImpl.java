/*
 * Resolves the info page's views from an inflated root into an 11-entry slot array, hands them to
 * FragmentInfoBinding, then tracks when the page needs rebinding. Two dirty bits are kept under a
 * lock on the instance: 0x1 is set when the included reload binding reports field 0 changed, and
 * 0x2 is set by invalidateAll. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also act on the included binding, so parent and child stay in step. A
 * pass binds no expressions here; it only clears the flags and runs the child's pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qt.wfsy.R;
import com.stx.xhb.androidx.XBanner;

public class FragmentInfoBindingImpl extends FragmentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 11 binding slots. The reload layout is included inside slot 1
    // (contentContainer), and its binding goes to slot 2.
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(1, 
        new String[] {"layout_reload"},
        new int[] {2},
        new int[] {R.layout.layout_reload});
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id and placed in slots 3 to 10.
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.search_parent_ly, 4);
    sViewsWithIds.put(R.id.search_ly, 5);
    sViewsWithIds.put(R.id.banner_ry, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }
  /**
   * Starts with all 64 bits set, so hasPendingBindings reports true before the first pass, and
   * invalidateAll narrows it to 0x2 during construction. It is read and written only inside
   * synchronized(this).
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout root;
  /**
   * Slot 1, the view the includes table names as the parent of the reload layout.
   */
  @NonNull
  private final android.widget.RelativeLayout contentContainer;

  public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 must equal the highest slot index plus one, or the casts below go out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
  }

  private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets slot 0 observe the included reload binding. The arguments are
    // cast by the slot indexes above.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (XBanner) bindings[7], (RelativeLayout) bindings[6],
        (NoScrollRecyclerView) bindings[8], (ReloadLayoutBinding) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[4],
        (SlidingTabLayout) bindings[9], (ViewPager) bindings[10]);
    // Clears the lookup tags on slots 0 and 1 before setRootTag stores this binding on the root.
    this.root = (CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    this.contentContainer = (RelativeLayout) bindings[1];
    this.contentContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so that pass also reaches the included
    // layout.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the reload layout binding, and its changes are routed here.
        return onReloadLayoutChanged((ReloadLayoutBinding) object, fieldId);
    }
    // No other local field is watched, so any other id reports no change.
    return false;
  }

  private boolean onReloadLayoutChanged(ReloadLayoutBinding reloadIc, int fieldId) {
    // Only field id 0 sets flag 0x1. Other field ids from the reload layout are ignored.
    if (fieldId == 0) {
      // Example: flags of 0x2 after invalidateAll become 0x3 after this OR, and the next
      // executeBindings resets them to 0.
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the initial all-ones value.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending here.
    if (reloadIc.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // The value is assigned rather than ORed, so a pending 0x1 bit is dropped, and 0x2 alone keeps
    // the flags nonzero.
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // Invalidating the parent also invalidates the included layout, so both rebind together.
    reloadIc.invalidateAll();
    // Schedules a later executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as accepted, yet nothing is stored, since this binding has no variable
    // fields.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during the pass sets a
    // fresh bit and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Binds the included layout within this pass, after this binding's flags are cleared.
    executeBindingsOn(reloadIc);
  }
  /* flag mapping
      flag 0 (0x1L): reloadIc
      flag 1 (0x2L): null
    flag mapping end*/
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base class takes the owner first, and then it is passed to the child.
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same lifecycle as this one.
    reloadIc.setLifecycleOwner(lifecycleOwner);
  }
}
