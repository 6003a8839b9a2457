/*
 * Holds the bind-phone screen's six views as public final fields and one view-model variable, and
 * leaves the binding of that variable to a subclass. The subclass finds the views and passes them
 * to the protected constructor in declaration order. Readers use getViewModel, and setViewModel is
 * abstract, so storing mViewModel and refreshing the views are up to the subclass.
 */
package app.view.data.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the bind-phone screen. Its variable is a BindPhoneViewModel rather than a bean.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView deleteMobileIv;
    @NonNull
    public final android.widget.TextView getValidateCodeTv;
    @NonNull
    public final android.widget.EditText phoneNumberEt;
    @NonNull
    public final android.widget.TextView submitTv;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBarView;
    @NonNull
    public final android.widget.EditText validateCodeEt;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel mViewModel;

    /**
     * phoneNumberEt and validateCodeEt are both EditTexts. Passing them in the wrong order compiles but reads
     * phone and code from the wrong fields.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView deleteMobileIv
        , android.widget.TextView getValidateCodeTv
        , android.widget.EditText phoneNumberEt
        , android.widget.TextView submitTv
        , com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBarView
        , android.widget.EditText validateCodeEt
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged, and each field takes the parameter
        // of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteMobileIv = deleteMobileIv;
        this.getValidateCodeTv = getValidateCodeTv;
        this.phoneNumberEt = phoneNumberEt;
        this.submitTv = submitTv;
        this.topBarView = topBarView;
        this.validateCodeEt = validateCodeEt;
    }

    /**
     * Sets the mViewModel variable; subclasses decide how it is bound.
     */
    @Nullable
    public com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel getViewModel() {
        // Null until a view model is stored, since nothing in this class writes the field.
        return mViewModel;
    }

    /**
     * Abstract, so every concrete binding of this screen must say how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel viewModel);
}
