/*
 * Fills the views of one game list item, two oval images and four text views, from a single game
 * bean. Subclasses receive views that are already found through the constructor. They must
 * implement setGame to store the bean and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameItemBinding extends ViewDataBinding {

  @NonNull
  public final OvalImageView bannerIv;

  @NonNull
  public final OvalImageView logoIv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView goTv;

  /**
   * Bean read by the subclass's binding pass; may be null, in which case none of its getters is
   * called.
   */
  @Bindable
  protected GameBean game;

  protected GameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalImageView bannerIv, OvalImageView logoIv, TextView categoryTv, TextView descriptionTv,
      TextView nameTv, TextView goTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.logoIv = logoIv;
    this.categoryTv = categoryTv;
    this.descriptionTv = descriptionTv;
    this.nameTv = nameTv;
    this.goTv = goTv;
  }

  public abstract void setGame(@Nullable GameBean game);
}
