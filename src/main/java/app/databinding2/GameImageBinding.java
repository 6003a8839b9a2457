/*
 * Binds a GameBean to a single OvalImageView inside a root LinearLayout. setGame and invalidateAll
 * record dirty bits under the object lock and request a rebind; executeBindings then takes and
 * clears those bits, reads the game's image URL, loads it into the icon and attaches the game to
 * the icon through setGameGo.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class GameImageBinding extends GameIconBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    includes = null;
    sViewsWithIds = null;
  }
  /**
   * Bit 0x1 is set by setGame and bit 0x2 by invalidateAll; the initial -1 is replaced in the
   * constructor.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout root;

  public GameImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the LinearLayout root at 0 and the icon at 1, found without an id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  private GameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (OvalImageView) bindings[1]);
    this.icon.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setGame(@Nullable GameBean game) {
    this.game = game;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of property 5, the id that setVariable maps to the game.
    notifyPropertyChanged(5);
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
    // Any other id returns false and leaves the binding untouched.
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
    java.lang.String gameImgUrlGameImgUrl = null;
    com.telvatia.platform.gamebox.model.protocol.bean.GameBean g = this.game;

    // Masking with 0x3 reacts to either a new game or a full invalidate; a null game leaves the
    // URL null, and both adapters still run with it.
    if ((dirtyFlags & 0x3L) != 0) {



        if (g != null) {
          // read game.img_url
          gameImgUrlGameImgUrl = g.getImg_url();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.icon, gameImgUrlGameImgUrl);
      com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.icon, g);
    }
  }
  /* flag mapping
      flag 0 (0x1L): game
      flag 1 (0x2L): null
    flag mapping end*/
}
