/*
 * Concrete binding for a picture item that loads a GameDetailBean.Jietu's image URL into an
 * OvalImageView. setPicture, called directly or through setVariable with id 1, stores the picture,
 * raises bit 0x1, notifies property 1 and requests a rebind. invalidateAll raises 0x2 instead.
 * executeBindings takes and clears the flags under the lock. It then passes the picture's img_url,
 * or null when no picture is set, to CommonBindingAdapter.loadUrl.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class PictureItemBinding
  extends BasePictureBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id map: the two slots are the root FrameLayout at 0 and the OvalImageView at 1.
   */
  private static final SparseIntArray sViewsWithIds = null;

  public PictureItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  @NonNull
  private final FrameLayout rootLayout;
  private long mDirtyFlags;

  private PictureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (OvalImageView)bindings[1]);

    // All bits are set until invalidateAll at the end of this constructor replaces them with 0x2.
    this.mDirtyFlags = -1L;
    this.image.setTag(null);
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setPicture(@Nullable GameDetailBean.Jietu picture) {
    this.picture = picture;
    synchronized (this) {
      // OR keeps a pending 0x2, so a picture set right after construction shares a single bind
      // with the invalidation.
      this.mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable routes to this method.
    notifyPropertyChanged(1);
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
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // The flags are taken and cleared in one locked step, so a setPicture during the bind raises
      // a new flag and gets another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String pictureImg_url = null;
    GameDetailBean.Jietu picture = this.picture;

    // 0x1: picture set, 0x2: invalidateAll
    if ((dirtyFlags & 0x3L) != 0L &&
      picture != null) {
      // The URL is read only when a flag is set and a picture exists; otherwise it stays null.
      pictureImg_url = picture.getImg_url();
    }

    if ((dirtyFlags & 0x3L) != 0L)
    {
      // Example: after invalidateAll alone (flags 0x2) with no picture, loadUrl is still called,
      // with a null URL.
      CommonBindingAdapter.loadUrl(this.image, pictureImg_url);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted; any other id returns false, and a non-Jietu value for id 1 throws
    // ClassCastException.
    if (1 == variableId) {
      setPicture((GameDetailBean.Jietu)variable);
    } else {

      variableSet = false;
    }

    return variableSet;
  }
}
