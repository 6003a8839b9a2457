/*
 * Binds one game's icon image. setGame stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the flags under a lock and, when bit 0x1 or 0x2 is set,
 * loads the game's img_url into the icon and passes the game to setGameGo. invalidateAll sets bit
 * 0x2, so a full rebind runs even without a new bean. The constructor wires the views from a
 * two-slot array and forces the first bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class GameIconBindingImpl extends GameIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public GameIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root LinearLayout and 1 is the OvalImageView, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameImgUrl = null;
        GameBean game = this.game;

        // Mask 0x3 covers both a new bean (0x1) and invalidateAll (0x2). With a null game the url
        // stays null, and both adapter calls still run with nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (game != null) {
                    // read game.img_url
                    gameImgUrl = game.getImg_url();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
           CommonBindingAdapter.loadUrl(this.iconImage, gameImgUrl);
           CommonBindingAdapter.setGameGo(this.iconImage, game);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is handled, the same id setGame passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (5 == variableId) {
            setGame((GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameBean game) {
        this.game = game;
        // Set under the same lock executeBindings() uses, so a racing change lands in this run or the next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private GameIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
