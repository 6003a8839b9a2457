/*
 * Keeps the splash screen's image and jump text as public final fields, assigned once by a
 * subclass constructor after the parent ViewDataBinding is built. No data variable is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final TextView splashJumpTv;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashIv, TextView splashJumpTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashIv = splashIv;
    this.splashJumpTv = splashJumpTv;
  }
}
