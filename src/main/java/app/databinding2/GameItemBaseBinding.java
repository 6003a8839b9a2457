/*
 * Abstract binding for a layout with an OvalImageView icon and a title TextView inside a
 * FrameLayout container; it stores those three views and a bindable GameBean, and leaves setGame
 * abstract so each subclass, such as GameNameBinding, decides how a new game marks the binding
 * dirty.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final OvalImageView icon;
  @NonNull
  public final TextView title;
  @NonNull
  public final FrameLayout container;
  @Bindable
  protected GameBean game;

  protected GameItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalImageView icon, TextView title, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
  }

  public abstract void setGame(@Nullable GameBean game);
}
