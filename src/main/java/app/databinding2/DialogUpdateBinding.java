/*
 * Base binding for an update dialog that exposes a close image, a content layout, a custom
 * progress view and two texts as public final fields. It declares no variables. A subclass reads
 * the views from its mapped slots and passes them once through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for the update dialog. Each field is final, non-null and set once in the
 * constructor.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.download.UpdateProgress updateProgress;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView updateText;

    /**
     * Argument order, not slot order, decides which view lands in which field. Subclasses must
     * cast in this exact order.
     */
    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIv
        , android.widget.LinearLayout content
        , com.telvatia.platform.gamebox.ui.view.download.UpdateProgress updateProgress
        , android.widget.TextView tipText
        , android.widget.TextView updateText
    ) {
        // The parent is built first. Each field is then written once and, being final, can't be
        // pointed at another view later.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.content = content;
        this.updateProgress = updateProgress;
        this.tipText = tipText;
        this.updateText = updateText;
    }

}
