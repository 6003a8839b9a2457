/*
 * Concrete binding for a list item that shows a ModularBean's name on a RadioButton. A caller sets
 * the bean through setModularBean, or through setVariable with id 8. Either way the bean is
 * stored, bit 0x1 is raised, listeners are notified and a rebind is requested. executeBindings
 * then takes and clears the flags under the lock, and writes the bean's name, or null when no bean
 * is set, as the RadioButton's text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean;

public class ModularItemBinding
  extends ModularBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id map: the two slots are the root FrameLayout at 0 and the RadioButton at 1.
   */
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final FrameLayout rootLayout;
  private long mDirtyFlags;

  public ModularItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ModularItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RadioButton)bindings[1]);
    this.mDirtyFlags = -1L;
    this.radioButton.setTag(null);
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setModularBean(@Nullable ModularBean modularBean) {
    this.modularBean = modularBean;
    synchronized (this) {
      // OR-ing keeps a pending 0x2 from invalidateAll, so one bind covers both requests.
      this.mDirtyFlags |= 0x1L;
    }
    // Property id 8 is the same id that setVariable routes to this method.
    notifyPropertyChanged(8);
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
      // Sets 0x2 alone. executeBindings masks with 0x3, so a full invalidation rebinds the text
      // just as a bean change does.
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
      // The flags are copied and cleared inside the lock, so a setModularBean arriving during the
      // bind raises a fresh flag and causes another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String modularBeanName = null;
    ModularBean modularBean = this.modularBean;

    // 0x1: bean set, 0x2: invalidateAll
    if ((dirtyFlags & 0x3L) != 0L &&
      modularBean != null) {
      modularBeanName = modularBean.getName();
    }

    if ((dirtyFlags & 0x3L) != 0L)
    {
      // Example: a bean named Action puts Action on the button; after setModularBean(null) and a
      // rebind, the adapter receives null instead of a name.
      TextViewBindingAdapter.setText(this.radioButton, modularBeanName);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding does not hold that variable; a
    // non-ModularBean value for id 8 throws ClassCastException.
    if (8 == variableId) {
      setModularBean((ModularBean)variable);
    } else {

      variableSet = false;
    }

    return variableSet;
  }
}
