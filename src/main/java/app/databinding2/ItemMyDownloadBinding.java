/*
 * Holds the progress bar, size and name views of a game row, together with the GameBean they
 * display. A subclass finds the views and passes them to the constructor in the order progress
 * bar, size, name. It implements setGameBean to store the bean and schedule a rebind. getGameBean
 * returns whatever was stored last, which is null until a bean is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadLongProgress;

/**
 * Holds the three views shared by game item rows. Subclasses decide how gameBean is pushed into
 * them.
 */
public abstract class ItemMyDownloadBinding
  extends ViewDataBinding {
  @Bindable
  protected GameBean gameBean;
  @NonNull
  public final DownLoadLongProgress progressBar;
  @NonNull
  public final TextView sizeText;
  @NonNull
  public final TextView nameText;

  /**
   * The views are positional. sizeText and nameText share a type, so swapping them still compiles
   * but shows each value in the other view.
   */
  protected ItemMyDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, DownLoadLongProgress progressBar, TextView sizeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.sizeText = sizeText;
    this.nameText = nameText;
  }

  /**
   * Null is accepted. ItemMyDownloadBindingImpl then clears the name and size and passes a null logo URL.
   */
  public abstract void setGameBean(@Nullable GameBean paramGameBean);

  @Nullable
  public GameBean getGameBean() {
      return gameBean;
  }
}
