/*
 * Abstract binding base for a picture item: it holds an OvalImageView and a bindable
 * GameDetailBean.Jietu that a subclass stores in setPicture and applies to the image when it
 * binds.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class BasePictureBinding
  extends ViewDataBinding {
  /**
   * Written by the subclass's setPicture; PictureItemBinding reads it in executeBindings to get
   * the image URL.
   */
  @Bindable
  protected GameDetailBean.Jietu picture;
  @NonNull
  public final OvalImageView image;

  protected BasePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, OvalImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setPicture(@Nullable GameDetailBean.Jietu paramJietu);
}
