/*
 * Holds nine views as public final fields for a login form: two EditText inputs, one CheckBox, one
 * ImageView and five TextViews. A subclass supplies them once through the constructor, and they
 * never change afterwards. Reacting to input, clicks and the checkbox is left to whoever holds the
 * binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the login layout. It only holds nine views for callers to wire up by hand. No
 * variables are declared here, so nothing in it updates the views on its own.
 */
public abstract class FragmentValidateCodeLoginLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox acceptCb;
    /**
     * The fields are final, so the same view instances serve the whole life of the binding.
     */
    @NonNull
    public final android.widget.ImageView deleteMobileIv;
    @NonNull
    public final android.widget.TextView getValidateCodeTv;
    @NonNull
    public final android.widget.TextView goAccountLoginTv;
    @NonNull
    public final android.widget.TextView loginTv;
    /**
     * phoneNumberEt and validateCodeEt are the only EditText fields. Their text is read from them
     * directly, since no two-way binding is set up here.
     */
    @NonNull
    public final android.widget.EditText phoneNumberEt;
    /**
     * privacyAgreementText and userAgreementText share the TextView type, so swapping their
     * constructor arguments compiles but stores each view in the other field.
     */
    @NonNull
    public final android.widget.TextView privacyAgreementText;
    @NonNull
    public final android.widget.TextView userAgreementText;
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
     * @param getValidateCodeTv {@link android.widget.TextView}.
     * @param goAccountLoginTv {@link android.widget.TextView}.
     * @param loginTv {@link android.widget.TextView}.
     * @param phoneNumberEt {@link android.widget.EditText}.
     * @param privacyAgreementText {@link android.widget.TextView}.
     * @param userAgreementText {@link android.widget.TextView}.
     * @param validateCodeEt {@link android.widget.EditText}.
     */
    protected FragmentValidateCodeLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox acceptCb
        , android.widget.ImageView deleteMobileIv
        , android.widget.TextView getValidateCodeTv
        , android.widget.TextView goAccountLoginTv
        , android.widget.TextView loginTv
        , android.widget.EditText phoneNumberEt
        , android.widget.TextView privacyAgreementText
        , android.widget.TextView userAgreementText
        , android.widget.EditText validateCodeEt
        ) {
        // The parent takes the root and the listener count. Each argument below is stored in the
        // field of the same name, so a subclass must pass the views in exactly this parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);

        // Assignment order does not matter here; only the parameter position decides which field a
        // view lands in.
        this.acceptCb = acceptCb;
        this.deleteMobileIv = deleteMobileIv;
        this.getValidateCodeTv = getValidateCodeTv;
        this.goAccountLoginTv = goAccountLoginTv;
        this.loginTv = loginTv;
        this.phoneNumberEt = phoneNumberEt;
        this.privacyAgreementText = privacyAgreementText;
        this.userAgreementText = userAgreementText;
        this.validateCodeEt = validateCodeEt;
    }
}
