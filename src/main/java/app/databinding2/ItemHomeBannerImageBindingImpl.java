/*
 * Binds one GameBean to the banner image. setGame, or setVariable with id 5, stores the game, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears the bits under
 * the lock. If bit 0x1 or 0x2 was set, it hands the game and its image URL to the image view
 * through two adapters. The constructor's invalidateAll guarantees that this pass runs once even
 * if no game is ever set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Item layout for one game: a FrameLayout root holding one ImageView.
 */
public class ItemHomeBannerImageBindingImpl extends ItemHomeBannerImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id. Both slots are filled from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemHomeBannerImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root, 1 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings returned the ImageView at slot 1 and the FrameLayout root at slot 0. The casts
     * throw ClassCastException if the layout uses other view types there.
     */
    private ItemHomeBannerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is nonzero from construction, where invalidateAll sets 0x2, until an
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. executeBindings tests mask 0x3, so either
                // this bit or a new game (0x1) triggers a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. A non-null value of another type throws ClassCastException at the
        // cast.
        if (5 == variableId) {
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GameBean Game) {
        this.game = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 5 are notified before the rebind request, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The game is read once into a local, so both adapters in this pass get the same game even
        // if setGame runs meanwhile.
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean game = this.game;
        java.lang.String gameImgUrl = null;

        // 0x3 covers both the game bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null game the URL stays null, and both adapters below still run with
                // those null values.
                if (game != null) {
                    // read game.imgUrl
                    gameImgUrl = game.getImg_url();
                }


                // setGameGo receives the whole game object, possibly null, while loadUrl gets only
                // the URL string.
                com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.image, game);
                com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.image, gameImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
