/*
 * Abstract base for a binding whose layout holds an XBanner inside a RelativeLayout; it fixes the
 * two view references at construction and keeps a bindable GameBean field that subclasses such as
 * BannerBinding fill in.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.stx.xhb.androidx.XBanner;

public abstract class BannerBaseBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;
  @NonNull
  public final RelativeLayout container;
  @Bindable
  protected GameBean game;

  protected BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
  }
}
