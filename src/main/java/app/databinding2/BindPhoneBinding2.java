package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the bind-phone screen. Its variable is a BindPhoneViewModel rather than a bean.
 */
public abstract class BindPhoneBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.TextView getCodeTv;
    @NonNull
    public final android.widget.EditText phoneEt;
    @NonNull
    public final android.widget.TextView loginTv;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBarView;
    @NonNull
    public final android.widget.EditText codeEt;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel mViewModel;

    /**
     * phoneEt and codeEt are both EditTexts. Passing them in the wrong order compiles but reads
     * phone and code from the wrong fields.
     */
    protected BindPhoneBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.TextView getCodeTv
        , android.widget.EditText phoneEt
        , android.widget.TextView loginTv
        , com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBarView
        , android.widget.EditText codeEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.getCodeTv = getCodeTv;
        this.phoneEt = phoneEt;
        this.loginTv = loginTv;
        this.topBarView = topBarView;
        this.codeEt = codeEt;
    }

    /**
     * Sets the mViewModel variable; subclasses decide how it is bound.
     */
    public abstract void setViewModel(@Nullable com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel viewModel);
}
