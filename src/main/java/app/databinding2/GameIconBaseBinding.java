/*
 * Abstract binding for a layout built around one OvalImageView, holding that view and a bindable
 * GameBean; subclasses such as GameImageBinding implement setGame to store the game, flag it dirty
 * and request a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameIconBaseBinding extends ViewDataBinding {
  @NonNull
  public final OvalImageView icon;
  @Bindable
  protected GameBean game;

  protected GameIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setGame(@Nullable GameBean game);
}
