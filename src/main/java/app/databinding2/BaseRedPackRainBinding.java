/*
 * Abstract binding base for a red pack rain layout. It keeps a close ImageView, a begin TextView
 * and a root LinearLayout, plus a bindable RedPackRainBean. Callers read the bean with getRedPack,
 * and a subclass must write it through setRedPack.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.RedPackRainBean;

public abstract class BaseRedPackRainBinding
  extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;
  @Bindable
  protected RedPackRainBean redPack;
  @NonNull
  public final TextView beginTv;

  /**
   * The parameters come in the order closeIv, beginTv, rootLayout, which is not the order the
   * fields are declared in.
   */
  protected BaseRedPackRainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, TextView beginTv, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.beginTv = beginTv;
    this.rootLayout = rootLayout;
  }
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Returns the bean a subclass last stored, or null if none has been stored yet, since the field
   * starts out null.
   */
  @Nullable
  public RedPackRainBean getRedPack() {
    return this.redPack; } public abstract void setRedPack(@Nullable RedPackRainBean paramRedPackRainBean);
}
