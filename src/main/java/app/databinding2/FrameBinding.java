/*
 * Stores the one FrameLayout passed by the concrete binding as a public final field. Callers then
 * use flWelfare as the container for the page fragment, with no data binding variables involved.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the welfare page binding (activity_welfare): the root frame the page fragment is added to.
 */
public abstract class FrameBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout flWelfare;

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flWelfare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWelfare = flWelfare;
    }
}
