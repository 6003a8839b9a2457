/*
 * Holds the page's single web view as a public final field set once in the constructor. There are
 * no variables, so callers load content into webview directly.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;

/**
 * Base of the VIP gift page binding: one web view, no variables.
 */
public abstract class GiftVipFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DdtWebView webview;

    protected GiftVipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DdtWebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }
}
