/*
 * Binds the list screen: mapBindings fills two slots, the root by its tag and the list by id. The
 * constructor hands the list to the base and keeps the root privately. Variable id 13 routes to
 * setViewModel. The dirty flags start all set, invalidateAll narrows them to 0x2 and queues a
 * pass, and executeBindings just clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel;
import com.qt.wfsy.R;

public class FragmentHomeRecommendBindingImpl extends FragmentHomeRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    includes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view has no binding expression, so it is found by id and placed in slot 1. The
    // root is slot 0.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }
  /**
   * All bits are set at first. invalidateAll in the constructor replaces them with 0x2, and
   * executeBindings resets them to 0.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final RelativeLayout root;

  public FragmentHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the slot count and matches the indexes above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  private FragmentHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, because the view model is not observed.
    super(bindingComponent, root, 0, (RefreshRecyclerView) bindings[1]);
    this.root = (RelativeLayout) bindings[0];
    // This clears the binding tag that mapBindings used to find the root.
    this.root.setTag(null);
    setRootTag(root);
    // The pass is queued last, after both views are held.
    invalidateAll();
  }

  /**
   * executeBindings reads nothing from the view model, so storing it is all this does.
   */
  @Override
  public void setViewModel(@Nullable com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel viewModel) {
    this.viewModel = viewModel;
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
      // Bit 0x2 marks a full rebind. No code in this class sets 0x1.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 13 is the only variable id accepted. Any other id returns false and sets nothing.
    if (13 == variableId) {
      setViewModel((HomePageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because there are no observed fields to handle, so every call falls
    // through to false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, since no view in this layout takes a bound value.
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the same lock as invalidateAll, so a request made
      // during the swap is kept for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
