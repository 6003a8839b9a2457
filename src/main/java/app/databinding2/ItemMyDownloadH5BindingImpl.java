/*
 * Fills a row's name and logo from a GameBean. setGameBean and invalidateAll mark mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears the flags, reads
 * the name and logo once and hands them to the adapters. The root row and logo are held privately,
 * while the name view lives in the base class.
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

/**
 * Binds a GameBean's name and logo into a row. Unlike ItemMyDownloadBindingImpl, it has no size or progress
 * views.
 */
public class ItemMyDownloadH5BindingImpl
  extends ItemMyDownloadH5Binding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public ItemMyDownloadH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: 0 is the root row, 1 the logo and 2 the name. All are tagged, so no id map is
    // needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final OvalImageView logoView;
  /**
   * 0x1 marks a new bean and 0x2 a full invalidation. The field is only touched inside
   * synchronized (this).
   */
  private long mDirtyFlags;

  private ItemMyDownloadH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[2]);

    // The -1 start value is replaced with 0x2 by the invalidateAll call that ends this
    // constructor.
    this.mDirtyFlags = -1L;
    this.nameText.setTag(null);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.logoView = (OvalImageView)bindings[1];
    this.logoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The base class declares no setGameBean, so code holding only an ItemMyDownloadH5Binding
   * reaches this through setVariable with id 5.
   */
  public void setGameBean(@Nullable GameBean gameBean) {
    this.gameBean = gameBean;
    synchronized (this) {
      // OR keeps a pending invalidateAll bit.
      this.mDirtyFlags |= 0x1L;
    }
    // 5 must match setVariable. ItemMyDownloadBindingImpl uses the same id.
    notifyPropertyChanged(5);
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
      // Assignment clears a pending 0x1, which is harmless because 0x2 already rebinds both views.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // The swap happens under the lock, so a bean set during the pass is bound on the next pass.
      this.mDirtyFlags = 0L;
    }
    String gameBeanName = null;
    String gameBeanLogo = null;
    // The bean is read once, so the name and logo come from the same bean even if setGameBean runs
    // during the pass.
    GameBean gameBean = this.gameBean;

    // 0x1: bean set, 0x2: invalidateAll
    if ((dirtyFlags & 0x3L) != 0L &&
      gameBean != null) {
      gameBeanName = gameBean.getName();
      gameBeanLogo = gameBean.getLogo();
    }

    // A null bean still reaches here, clearing the name and passing a null logo URL.
    if ((dirtyFlags & 0x3L) != 0L) {

      TextViewBindingAdapter.setText(this.nameText, gameBeanName);

      CommonBindingAdapter.loadUrl(this.logoView, gameBeanLogo);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Other ids return false. A non-null value that is not a GameBean fails the cast with
    // ClassCastException.
    if (5 == variableId) {
      setGameBean((GameBean)variable);
    } else {

      variableSet = false;
    }

    return variableSet;
  }
}
