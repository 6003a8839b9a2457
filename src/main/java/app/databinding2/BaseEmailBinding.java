/*
 * Abstract binding base holding the email TextView and TopBarView of an email layout, which
 * EmailBinding supplies once through the protected constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class BaseEmailBinding
  extends ViewDataBinding {
  @NonNull
  public final TextView emailTv;
  @NonNull
  public final TopBarView toolbar;

  /**
   * EmailBinding passes slot 2 as emailTv and slot 1 as toolbar.
   */
  protected BaseEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emailTv, TopBarView toolbar) {
    // ViewDataBinding receives the component, root and local field count before the two views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTv = emailTv;
    this.toolbar = toolbar;
  }
}
