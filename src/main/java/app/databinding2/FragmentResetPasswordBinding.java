/*
 * Holds the reset-password form's nine views as final public fields, assigned once by
 * FragmentResetPasswordBindingImpl. No variables or observed fields are declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final EditText codeEt;

  /**
   * Parameter order matches slots 1 to 9 in FragmentResetPasswordBindingImpl, so reordering here
   * means reordering the casts there. A swap between views of the same type, such as accountEt and
   * passwordEt, would not fail any cast.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCb, ImageView eyeIv, TextView loginTv, EditText accountEt, EditText passwordEt,
      TextView registerTv, TextView forgetTv, TextView switchTv, EditText codeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCb = agreeCb;
    this.eyeIv = eyeIv;
    this.loginTv = loginTv;
    this.accountEt = accountEt;
    this.passwordEt = passwordEt;
    this.registerTv = registerTv;
    this.forgetTv = forgetTv;
    this.switchTv = switchTv;
    this.codeEt = codeEt;
  }
}
