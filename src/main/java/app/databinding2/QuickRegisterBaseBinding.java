/*
 * Holds public references to a quick-registration layout's views: account and password texts, an
 * accept checkbox, user and privacy agreement texts, a register text, a hint and the containing
 * layout. QuickRegisterBinding supplies them through the constructor. As final fields they stay
 * fixed for the binding's life.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuickRegisterBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox acceptCb;
    @NonNull
    public final android.widget.TextView hintTv;
    @NonNull
    public final android.widget.TextView privacyAgreementTv;
    @NonNull
    public final android.widget.TextView accountTv;
    /**
     * Unlike the other fields, this is the layout root (slot 0 in QuickRegisterBinding), not a
     * child view.
     */
    @NonNull
    public final android.widget.LinearLayout screenshotView;
    @NonNull
    public final android.widget.TextView passwordTv;
    @NonNull
    public final android.widget.TextView registerTv;
    @NonNull
    public final android.widget.TextView userAgreementTv;

    protected QuickRegisterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox acceptCb
        , android.widget.TextView hintTv
        , android.widget.TextView privacyAgreementTv
        , android.widget.TextView accountTv
        , android.widget.LinearLayout screenshotView
        , android.widget.TextView passwordTv
        , android.widget.TextView registerTv
        , android.widget.TextView userAgreementTv
    ) {
        // The observed-field count is forwarded unchanged; QuickRegisterBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCb = acceptCb;
        this.hintTv = hintTv;
        this.privacyAgreementTv = privacyAgreementTv;
        this.accountTv = accountTv;
        this.screenshotView = screenshotView;
        this.passwordTv = passwordTv;
        this.registerTv = registerTv;
        this.userAgreementTv = userAgreementTv;
    }
}
