/*
 * Concrete binding for the banner layout: the constructor maps the inflated views into a two-slot
 * array, hands the RelativeLayout (slot 0) and the XBanner (slot 1) to the base, then marks
 * everything dirty. Binding passes only consume the dirty flags; no view is written from the game.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.qt.wfsy.R;
import com.stx.xhb.androidx.XBanner;

public class BannerBinding extends BannerBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    includes = null;
    // Only the banner is found by id; it lands in slot 1 of the mapped array, while the root takes
    // slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
  }
  /**
   * Starts at -1 so hasPendingBindings reports true until the constructor's invalidateAll replaces
   * it with 0x2.
   */
  private long dirtyFlags = -1L;

  public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (XBanner) bindings[1], (RelativeLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Stores the game only; it sets no dirty bit and schedules no rebind.
   */
  public void setGame(@Nullable GameBean game) {
    this.game = game;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (16 == variableId) {
      setGame((GameBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags under the lock; nothing further is bound, so a pass only resets
    // the pending state.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
