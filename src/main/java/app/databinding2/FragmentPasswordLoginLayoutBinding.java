/*
 * Holds the password login screen's ten views as final public fields, filled once by
 * FragmentPasswordLoginLayoutBindingImpl from its slot array. Nothing is observed or bound here,
 * so callers read and wire these views directly. Several fields share a type, such as the two
 * EditText and five TextView fields. A swapped constructor argument would therefore not fail a
 * cast but would attach the wrong view to a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Login screen views: phone and password fields, their icons, the agreement checkbox and its two
 * texts, and the action texts. No bindable variable is declared.
 */
public abstract class FragmentPasswordLoginLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CheckBox acceptCheckBox;
    @NonNull
    public final ImageView deleteMobileIcon;
    @NonNull
    public final ImageView eyeIcon;
    @NonNull
    public final TextView forgetPwdText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final TextView phoneLoginText;
    @NonNull
    public final EditText phoneNumberEdit;
    @NonNull
    public final TextView privacyAgreementText;
    @NonNull
    public final TextView userAgreementText;

    /**
     * Parameters are in alphabetical order by field name. FragmentPasswordLoginLayoutBindingImpl must pass slots
     * in this order, not slot order.
     */
    protected FragmentPasswordLoginLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox acceptCheckBox
        , ImageView deleteMobileIcon
        , ImageView eyeIcon
        , TextView forgetPwdText
        , TextView loginText
        , EditText passwordEdit
        , TextView phoneLoginText
        , EditText phoneNumberEdit
        , TextView privacyAgreementText
        , TextView userAgreementText
        ) {
        // The first three arguments go to ViewDataBinding, and the subclass passes 0 local fields
        // because nothing here is observed.
        super(bindingComponent, root, localFieldCount);
        this.acceptCheckBox = acceptCheckBox;
        this.deleteMobileIcon = deleteMobileIcon;
        this.eyeIcon = eyeIcon;
        this.forgetPwdText = forgetPwdText;
        this.loginText = loginText;
        this.passwordEdit = passwordEdit;
        this.phoneLoginText = phoneLoginText;
        this.phoneNumberEdit = phoneNumberEdit;
        this.privacyAgreementText = privacyAgreementText;
        this.userAgreementText = userAgreementText;
    }
}
