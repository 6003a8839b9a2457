/*
 * Abstract binding base for a change-password screen. It holds final references to three EditText
 * fields, three eye ImageViews, a submit TextView and a TopBarView. A subclass such as
 * ChangePasswordBinding finds these views and hands them in once, in the fixed order the protected
 * constructor declares. The views cannot be replaced afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class BaseChangePasswordBinding
  extends ViewDataBinding {
  @NonNull
  public final EditText newPasswordEdit;
  @NonNull
  public final EditText oldPasswordEdit;
  @NonNull
  public final EditText passwordAgainEdit;
  @NonNull
  public final ImageView seeNewIcon;

  /**
   * The first three arguments go straight to ViewDataBinding. Each view argument is then stored in
   * the final field of the same name, so a subclass that swaps two arguments swaps the two fields.
   */
  protected BaseChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText newPasswordEdit, EditText oldPasswordEdit, EditText passwordAgainEdit, ImageView seeNewIcon, ImageView seeOldIcon, ImageView seeAgainIcon, TextView submitText, TopBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordEdit = newPasswordEdit;
    this.oldPasswordEdit = oldPasswordEdit;
    this.passwordAgainEdit = passwordAgainEdit;
    this.seeNewIcon = seeNewIcon;
    this.seeOldIcon = seeOldIcon;
    this.seeAgainIcon = seeAgainIcon;
    this.submitText = submitText;
    this.toolbar = toolbar;
  }
  @NonNull
  public final ImageView seeOldIcon; @NonNull
  public final ImageView seeAgainIcon; @NonNull
  public final TextView submitText; @NonNull
  public final TopBarView toolbar;
}
