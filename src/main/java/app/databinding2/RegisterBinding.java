/*
 * Exposes the views of a registration form as final fields: the account field, two password
 * fields, the icons beside them, the acceptance checkbox, two agreement texts and the register and
 * go-to-login texts. The subclass passes views already found in the layout. There is no bound
 * variable, so callers wire behaviour directly on these handles.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox acceptCb;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ImageView deleteAccountIv;

  @NonNull
  public final ImageView eyeAgainIv;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final TextView goLoginTv;

  @NonNull
  public final EditText passwordAgainEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView privacyAgreementTv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order the subclass
   * reads them in.
   */
  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptCb, EditText accountEt, ImageView deleteAccountIv, ImageView eyeAgainIv,
      ImageView eyeIv, TextView goLoginTv, EditText passwordAgainEt, EditText passwordEt,
      TextView privacyAgreementTv, TextView registerTv, TextView userAgreementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCb = acceptCb;
    this.accountEt = accountEt;
    this.deleteAccountIv = deleteAccountIv;
    this.eyeAgainIv = eyeAgainIv;
    this.eyeIv = eyeIv;
    this.goLoginTv = goLoginTv;
    this.passwordAgainEt = passwordAgainEt;
    this.passwordEt = passwordEt;
    this.privacyAgreementTv = privacyAgreementTv;
    this.registerTv = registerTv;
    this.userAgreementTv = userAgreementTv;
  }
}
