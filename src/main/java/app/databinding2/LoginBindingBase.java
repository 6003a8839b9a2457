package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the login layout. It only holds nine views for callers to wire up by hand. No
 * variables are declared here, so nothing in it updates the views on its own.
 */
public abstract class LoginBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox acceptCheckBox;
    @NonNull
    public final android.widget.ImageView deleteMobileImage;
    @NonNull
    public final android.widget.TextView getValidateCodeText;
    @NonNull
    public final android.widget.TextView goAccountLoginText;
    @NonNull
    public final android.widget.TextView loginText;
    @NonNull
    public final android.widget.EditText phoneNumberEdit;
    @NonNull
    public final android.widget.TextView privacyAgreementText;
    @NonNull
    public final android.widget.TextView userAgreementText;
    @NonNull
    public final android.widget.EditText validateCodeEdit;

    /**
     * Constructor.
     *
     * @param _bindingComponent {@link DataBindingComponent}.
     * @param _root The root {@link View}.
     * @param _localFieldCount The local field count.
     * @param acceptCheckBox {@link android.widget.CheckBox}.
     * @param deleteMobileImage {@link android.widget.ImageView}.
     * @param getValidateCodeText {@link android.widget.TextView}.
     * @param goAccountLoginText {@link android.widget.TextView}.
     * @param loginText {@link android.widget.TextView}.
     * @param phoneNumberEdit {@link android.widget.EditText}.
     * @param privacyAgreementText {@link android.widget.TextView}.
     * @param userAgreementText {@link android.widget.TextView}.
     * @param validateCodeEdit {@link android.widget.EditText}.
     */
    protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox acceptCheckBox
        , android.widget.ImageView deleteMobileImage
        , android.widget.TextView getValidateCodeText
        , android.widget.TextView goAccountLoginText
        , android.widget.TextView loginText
        , android.widget.EditText phoneNumberEdit
        , android.widget.TextView privacyAgreementText
        , android.widget.TextView userAgreementText
        , android.widget.EditText validateCodeEdit
        ) {
        // The parent takes the root and the listener count. Each argument below is stored in the
        // field of the same name, so a subclass must pass the views in exactly this parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);

        this.acceptCheckBox = acceptCheckBox;
        this.deleteMobileImage = deleteMobileImage;
        this.getValidateCodeText = getValidateCodeText;
        this.goAccountLoginText = goAccountLoginText;
        this.loginText = loginText;
        this.phoneNumberEdit = phoneNumberEdit;
        this.privacyAgreementText = privacyAgreementText;
        this.userAgreementText = userAgreementText;
        this.validateCodeEdit = validateCodeEdit;
    }
}
