/*
 * Base binding for a banner layout of one ImageView. The constructor keeps the view the subclass
 * found, and game holds the bean that the subclass's setGame stores for its binding pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;

/**
 * Layout with a single image and a bindable game. Subclasses define setGame and how game is
 * applied.
 */
public abstract class ItemHomeBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;
  /**
   * Null until setGame is called.
   */
  @Bindable
  protected GameBean game;

  protected ItemHomeBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setGame(@Nullable GameBean game);
}
