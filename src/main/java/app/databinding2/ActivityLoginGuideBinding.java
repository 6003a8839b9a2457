/*
 * Keeps the login guide's two TextViews as public final fields on a ViewDataBinding. A subclass
 * constructor finds them and hands them over once, and nothing here binds data.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no bindable variable. It only exposes the account-login and quick-login buttons.
 */
public abstract class ActivityLoginGuideBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountLoginText;
    @NonNull
    public final TextView quickLoginText;

    protected ActivityLoginGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView accountLoginText, TextView quickLoginText) {
        // Both views are typed TextView, so swapping the two arguments still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLoginText = accountLoginText;
        this.quickLoginText = quickLoginText;
    }

}
