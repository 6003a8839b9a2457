/*
 * Binds a GameBean to an icon and a title inside a FrameLayout that is itself the layout root.
 * setGame and invalidateAll set dirty bits under the object lock and request a rebind;
 * executeBindings snapshots and clears the bits, reads the game's name, attaches the game to the
 * icon through setGameGo and writes the name into the title.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class GameNameBinding extends GameItemBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    includes = null;
    sViewsWithIds = null;
  }
  /**
   * Bit 0x1 marks a new game and bit 0x2 a full invalidate; the value stays -1 until the
   * constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public GameNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
  }

  private GameNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root FrameLayout at slot 0 doubles as the container, so no separate root field is kept;
    // the icon and title sit in slots 1 and 2.
    super(bindingComponent, root, 0, (OvalImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0]);
    this.icon.setTag(null);
    this.title.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setGame(@Nullable GameBean game) {
    this.game = game;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    // Queues a pass instead of binding at once, so several setGame calls before the next frame
    // collapse into one executeBindings.
    super.requestRebind();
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
    if (5 == variableId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String gameNameGameName = null;
    com.telvatia.platform.gamebox.model.protocol.bean.GameBean g = this.game;

    // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so even without a game the title
    // is set to null and setGameGo receives null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (g != null) {
          // read game.name
          gameNameGameName = g.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.icon, g);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, gameNameGameName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): game
      flag 1 (0x2L): null
    flag mapping end*/
}
