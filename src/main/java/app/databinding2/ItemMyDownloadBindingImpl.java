/*
 * Fills a game row's size text, name text and logo from a GameBean. setGameBean and invalidateAll
 * set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits, reads the bean once and passes its values to the text and image adapters.
 * The constructor ends with invalidateAll after the views are wired, so the first pass binds even
 * without a bean.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadLongProgress;
import com.qt.wfsy.R;

/**
 * Binds a GameBean's size, name and logo into a list row. The progress bar is only located, never
 * bound here.
 */
public class ItemMyDownloadBindingImpl
  extends ItemMyDownloadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the progress bar is found by id, at slot 4. The other slots come from binding tags.
    sViewsWithIds.put(R.id.download_long_pg, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final OvalImageView logoView;
  /**
   * Bit 0x1 marks a new bean and 0x2 a full invalidation. Every read and write happens inside
   * synchronized (this).
   */
  private long mDirtyFlags;

  public ItemMyDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: 0 is the root row, 1 the logo, 2 the name, 3 the size and 4 the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMyDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor (progress bar, size, name), so slot 3 goes to sizeText
    // and slot 2 to nameText.
    super(bindingComponent, root, 0, (DownLoadLongProgress)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);

    // This -1 is transient: the invalidateAll at the end of this constructor overwrites it.
    this.mDirtyFlags = -1L;
    this.sizeText.setTag(null);
    this.nameText.setTag(null);
    // The root row and the logo are held only here because only this subclass uses them. The logo
    // receives its URL in executeBindings.
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.logoView = (OvalImageView)bindings[1];
    this.logoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setGameBean(@Nullable GameBean gameBean) {
    this.gameBean = gameBean;
    synchronized (this) {
      // OR keeps a pending invalidateAll bit.
      this.mDirtyFlags |= 0x1L;
    }
    // 5 must match the id checked in setVariable. ItemMyDownloadH5BindingImpl uses the same id for its
    // gameBean.
    notifyPropertyChanged(5);
    // requestRebind is called after the lock is released, once the flag is already visible to
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the -1 from construction with 0x2, so only bits 0x1 and 0x2 are ever set after
      // construction.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and this always returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // The read and clear happen under the lock, so a bean set during the pass raises a flag for
      // the next pass instead of being dropped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String gameBeanGamesize = null;
    String gameBeanName = null;
    String gameBeanLogo = null;
    // The bean is read once into a local, so all three values come from the same bean even if
    // setGameBean runs during the pass.
    GameBean gameBean = this.gameBean;

    // 0x1: bean set, 0x2: invalidateAll
    if ((dirtyFlags & 0x3L) != 0L &&
      gameBean != null) {
      gameBeanGamesize = gameBean.getGamesize();
      gameBeanName = gameBean.getName();
      gameBeanLogo = gameBean.getLogo();
    }

    // With a null bean all three values stay null. The size and name text are cleared and loadUrl
    // gets a null URL.
    if ((dirtyFlags & 0x3L) != 0L) {

      // The size text is the raw getGamesize string with no unit added, unlike
      // ItemSearchGameBindingImpl, which builds " | " plus the size plus "M".
      TextViewBindingAdapter.setText(this.sizeText, gameBeanGamesize);

      TextViewBindingAdapter.setText(this.nameText, gameBeanName);

      CommonBindingAdapter.loadUrl(this.logoView, gameBeanLogo);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 5 is accepted. Other ids return false, and a non-null value that is not a GameBean
    // throws ClassCastException.
    if (5 == variableId) {
      setGameBean((GameBean)variable);
    } else {

      variableSet = false;
    }

    return variableSet;
  }
}
