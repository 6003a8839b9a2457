/*
 * Abstract binding base for a loading view. It keeps a FrameLayout, a LottieAnimationView and a
 * tip TextView, all passed in once by a subclass such as LoadingBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseLoadingBinding
  extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final LottieAnimationView lottieView;
  @NonNull
  public final TextView tipText;

  /**
   * In LoadingBinding the FrameLayout given here comes from slot 0, the slot other bindings keep
   * as their root layout.
   */
  protected BaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LottieAnimationView lottieView, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.lottieView = lottieView;
    this.tipText = tipText;
  }
}
