/*
 * Fills a game item's views from one game bean. setGame and invalidateAll mark bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the object lock,
 * reads the bean's fields once, builds the category line and pushes images, texts and the go
 * action to the views. Bit 0x1 means the bean changed and 0x2 means everything is stale. Bits 0x4
 * and 0x8 only record, inside one pass, which category format was chosen.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GameItemBindingImpl extends GameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public GameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven views: index 0 is the root layout and 1 to 6 are the children, located
        // without an id table since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow the layout order, not the parameter order: the name text is index
        // 3, category 4, description 5 and the go text 6.
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each mapped view once lookup is done.
        this.bannerIv.setTag(null);
        this.logoIv.setTag(null);
        this.categoryTv.setTag(null);
        this.descriptionTv.setTag(null);
        this.nameTv.setTag(null);
        this.goTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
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
            // Assigns rather than ORs, because 0x2 alone already sends every expression in
            // executeBindings through the 0x3 mask.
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
        // 5 is the id this binding uses for the game variable, the same id announced in setGame;
        // any other id is reported as not handled.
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
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock, so a change cannot be lost between that read and reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 5 changed, then asks for a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: any bit set after this point belongs to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean game = this.game;
        java.lang.String cataAndGtype = null;
        boolean showGameSize = false;
        java.lang.String gameImgUrl = null;
        java.lang.String gameName = null;
        java.lang.String gameJianjie = null;
        java.lang.String gameLogo = null;
        java.lang.String gameSizeText = null;
        java.lang.String categoryText = null;

        // Either bit 0x1 or 0x2 recomputes all bean-derived values; with neither, every local
        // stays null or false and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String gameCata = null;
            java.lang.Integer gameGtypeId = null;
            java.lang.String gameGtype = null;

                // A null game skips all getters, leaving names, URLs, the type id and the
                // description null.
                if (game != null) {
                    // read game.cata
                    gameCata = game.getCata();
                    // read game.name
                    gameName = game.getName();
                    // read game.logo
                    gameLogo = game.getLogo();
                    // read game.gtype_id
                    gameGtypeId = game.getGtype_id();
                    // read game.gtype
                    gameGtype = game.getGtype();
                    // read game.img_url
                    gameImgUrl = game.getImg_url();
                    // read game.jianjie
                    gameJianjie = game.getJianjie();
                }


                // read game.cata + " | "
                java.lang.String cataWithSeparator = (gameCata) + (" | ");
                // the game size is shown unless gtype_id is 4
                showGameSize = ViewDataBinding.safeUnbox(gameGtypeId) != 4;
                // read (game.cata + " | ") + (game.gtype)
                cataAndGtype = (cataWithSeparator) + (gameGtype);
            // Records which category format applies: 0x8 when the size is appended, 0x4 when
            // gtype_id is 4. safeUnbox turns a null gtype_id into 0, so a missing id counts as
            // showing the size.
            if((dirtyFlags & 0x3L) != 0) {
                if(showGameSize) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The size text is built only on the 0x8 path; for example, gamesize 120 gives " | 120M".
        if ((dirtyFlags & 0x8L) != 0) {
                // read (" | " + game.gamesize) + ("M")
                gameSizeText = (" | " + (game != null ? game.getGamesize() : null)) + ("M");
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: cata RPG, gtype Online, gtype_id 1 and gamesize 120 give "RPG | Online
                // | 120M"; with gtype_id 4 the text stays "RPG | Online".
                categoryText = cataAndGtype + (showGameSize ? gameSizeText : "");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The banner gets both its image URL and the bean through setGameGo, as does the go
            // text, and all seven updates run together whenever either dirty bit is set.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.bannerIv, gameImgUrl);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.bannerIv, game);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.logoIv, gameLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTv, categoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, gameJianjie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, gameName);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.goTv, game);
        }
    }

}
