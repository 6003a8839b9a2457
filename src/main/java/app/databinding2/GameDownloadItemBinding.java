/*
 * Binds a GameBean to a download list item: an icon image, a DownLoadProgress and a name text
 * inside a root FrameLayout. setGame or invalidateAll set bits in dirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits under the object lock, reads the game's
 * name and logo, and pushes the game, the logo URL and the name through the binding adapters.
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
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public class GameDownloadItemBinding extends GameDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 0x1 marks a new game and bit 0x2 a full invalidate; -1 keeps hasPendingBindings true until
   * the constructor runs invalidateAll.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final FrameLayout root;

  public GameDownloadItemBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
  }

  private GameDownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (OvalImageView) bindings[1], (DownLoadProgress) bindings[3], (TextView) bindings[2]);
    // Clearing the tags that mapBindings used to find each view stops them from being matched
    // again.
    this.iconImage.setTag(null);
    this.downloadProgress.setTag(null);
    this.nameText.setTag(null);
    this.root = (FrameLayout) bindings[0];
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
    // Id 5 is the same id that setVariable accepts for the game.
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
    // Taking and zeroing the flags together means a setGame arriving mid-pass sets a fresh bit for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String gameNameGameName = null;
    java.lang.String gameLogoGameLogo = null;
    com.telvatia.platform.gamebox.model.protocol.bean.GameBean g = this.game;

    // Either bit triggers a refresh: after setGame alone the flags are 0x1, and 0x1 & 0x3 = 1, so
    // the values are read and the views updated.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null game, name and logo stay null, yet the adapters below are still called, each
        // receiving null.
        if (g != null) {
          // read game.name
          gameNameGameName = g.getName();
          // read game.logo
          gameLogoGameLogo = g.getLogo();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.iconImage, g);
      com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.iconImage, gameLogoGameLogo);
      com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(this.downloadProgress, g);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameNameGameName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): game
      flag 1 (0x2L): null
    flag mapping end*/
}
