/*
 * Keeps the two located views in public final fields. A subclass passes them in with the local
 * field count, and nothing else is stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the game detail page binding (activity_game_details): the top bar and the frame the page content goes into.
 */
public abstract class ActivityGameDetailsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TopBarView topBarView;
    @NonNull
    public final FrameLayout content;

    protected ActivityGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TopBarView topBarView
            , FrameLayout content) {
        // The runtime base is set up first, and the view fields are then assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarView = topBarView;
        this.content = content;
    }
}
