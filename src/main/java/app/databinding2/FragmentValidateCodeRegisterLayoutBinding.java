/*
 * Declares the eleven view references of a registration form: a check box, three edit fields, two
 * images and five text views. The constructor stores each one once, and every field is public and
 * final, so a fragment reads and changes the views straight off the binding. The concrete subclass
 * finds the views by id and passes them in. It also passes zero local fields, so no view here is
 * observed or filled from data. The fields hold their views from the end of the constructor onward
 * and never point anywhere else.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a form with three edit fields, five text views, two images and a check box. It
 * holds views only and declares no variables, so callers read and write the views directly.
 */
public abstract class FragmentValidateCodeRegisterLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox acceptCb;
    /**
     * Filled from the view with id delete_mobile_iv, which the subclass maps to slot 2.
     */
    @NonNull
    public final android.widget.ImageView deleteMobileIv;
    /**
     * Comes from the view with id eye_iv, so a layout change must keep that id rather than one
     * named after this field.
     */
    @NonNull
    public final android.widget.ImageView passwordEyeIv;
    @NonNull
    public final android.widget.TextView getValidateCodeTv;
    /**
     * loginTv is the view with id go_login_tv, slot 11 in the subclass.
     */
    @NonNull
    public final android.widget.TextView loginTv;
    @NonNull
    public final android.widget.EditText passwordEt;
    @NonNull
    public final android.widget.EditText phoneNumberEt;
    /**
     * privacyPolicyTv is the view with id privacy_agreement_tv, slot 9 in the subclass.
     */
    @NonNull
    public final android.widget.TextView privacyPolicyTv;
    @NonNull
    public final android.widget.TextView registerTv;
    @NonNull
    public final android.widget.TextView userAgreementTv;
    @NonNull
    public final android.widget.EditText validateCodeEt;

    /**
     * Constructor.
     *
     * @param _bindingComponent {@link DataBindingComponent}.
     * @param _root The root {@link View}.
     * @param _localFieldCount The local field count.
     * @param acceptCb {@link android.widget.CheckBox}.
     * @param deleteMobileIv {@link android.widget.ImageView}.
     * @param passwordEyeIv {@link android.widget.ImageView}.
     * @param getValidateCodeTv {@link android.widget.TextView}.
     * @param loginTv {@link android.widget.TextView}.
     * @param passwordEt {@link android.widget.EditText}.
     * @param phoneNumberEt {@link android.widget.EditText}.
     * @param privacyPolicyTv {@link android.widget.TextView}.
     * @param registerTv {@link android.widget.TextView}.
     * @param userAgreementTv {@link android.widget.TextView}.
     * @param validateCodeEt {@link android.widget.EditText}.
     */
    protected FragmentValidateCodeRegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox acceptCb
        , android.widget.ImageView deleteMobileIv
        , android.widget.ImageView passwordEyeIv
        , android.widget.TextView getValidateCodeTv
        , android.widget.TextView loginTv
        , android.widget.EditText passwordEt
        , android.widget.EditText phoneNumberEt
        , android.widget.TextView privacyPolicyTv
        , android.widget.TextView registerTv
        , android.widget.TextView userAgreementTv
        , android.widget.EditText validateCodeEt
        ) {
        // The parent takes the root and the listener count, then the eleven views are stored in
        // parameter order. A subclass that passes two views of the same type swapped, such as
        // passwordEt and phoneNumberEt, still compiles but points each field at the wrong view.
        super(_bindingComponent, _root, _localFieldCount);

        // Because the fields are final, these assignments are the only place the view references
        // are set. The constructor does not check its arguments, so a null argument would be
        // stored as it is despite @NonNull.
        this.acceptCb = acceptCb;
        this.deleteMobileIv = deleteMobileIv;
        this.passwordEyeIv = passwordEyeIv;
        this.getValidateCodeTv = getValidateCodeTv;
        this.loginTv = loginTv;
        this.passwordEt = passwordEt;
        this.phoneNumberEt = phoneNumberEt;
        this.privacyPolicyTv = privacyPolicyTv;
        this.registerTv = registerTv;
        this.userAgreementTv = userAgreementTv;
        this.validateCodeEt = validateCodeEt;
    }
}
