/*
 * Abstract data binding that holds a title TextView and a HeadFlowLayout for a game category
 * layout, plus a bindable GameCategoryBean that concrete subclasses store and push into those
 * views through setGameCategory.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean;
import com.telvatia.platform.gamebox.ui.view.HeadFlowLayout;

public abstract class GameCategoryBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull

    public final HeadFlowLayout tagsLayout;
    /**
     * Marked bindable so that subclasses can raise property-change notifications for this value
     * when it is replaced.
     */
    @Bindable
    protected GameCategoryBean gameCategory;

    protected GameCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, HeadFlowLayout tagsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tagsLayout = tagsLayout;
    }

    public abstract void setGameCategory(@Nullable GameCategoryBean gameCategory);

}
