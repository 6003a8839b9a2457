/*
 * Holds the name view and GameBean of a game row that has no size or progress views; the subclass
 * passes the name view in and supplies the bean setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;

public abstract class ItemMyDownloadH5Binding
  extends ViewDataBinding {
  @Bindable
  protected GameBean gameBean;
  @NonNull
  public final TextView nameText;

  protected ItemMyDownloadH5Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
