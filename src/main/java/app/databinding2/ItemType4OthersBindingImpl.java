/*
 * Binds one game row from a root view and keeps its bean in the inherited game field. setGame and
 * invalidateAll raise bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings snapshots and clears those bits, reads the bean, and derives helper bits 0x4 to
 * 0x20 for the info line. It then pushes text, visibility, image and download state into the
 * views. gtype, size and download count are joined into one info string rather than shown in
 * separate views.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.qt.wfsy.R;

/**
 * Binds one GameBean into a game row: logo, name, category, gift tag, a combined info line,
 * description and download state.
 */
public class ItemType4OthersBindingImpl extends ItemType4OthersBinding {

    /**
     * Null because the layout has no included bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the game layout is found by id. Every other bound view is found by its layout tag.
        sViewsWithIds.put(R.id.game_ly, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inner layout at slot 2. It receives only the bean, through setGameGo.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * All bits are set at construction. The constructor's invalidateAll replaces them with 2
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemType4OthersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, so the highest id-mapped slot, 9, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Unlike ItemType4FirstBindingImpl, the logo image here is slot 1 and download progress is
     * slot 8. Each cast must match the view type at that slot, or construction fails.
     */
    private ItemType4OthersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (OvalImageView) bindings[1]
                , (DownLoadProgress) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Only the tag-found views are cleared. gameLayout came from the id map and keeps its tag.
        this.avatarView.setTag(null);
        this.downloadProgress.setTag(null);
        this.infoView.setTag(null);
        this.descriptionView.setTag(null);
        this.categoryView.setTag(null);
        this.tagView.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view. invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, which on its own passes the 0x3 check in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 matches the notifyPropertyChanged(5) in setGame, and other ids return false. A
        // value that is not a GameBean throws ClassCastException at the cast.
        if (5 == variableId) {
            setGame((GameBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGame(@Nullable GameBean Game) {
        // The bean is stored before the flag is raised and the rebind is requested, so the pass
        // that follows reads the new bean.
        this.game = Game;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same bean, including the later getGamesize call.
        GameBean game = this.game;
        java.lang.String gameCata = null;
        java.lang.String gameName = null;
        java.lang.String gameLogo = null;
        java.lang.String gameGtype = null;
        java.lang.String gameDownnum = null;
        java.lang.String gameJianjie = null;
        boolean tvCateVisible = false;
        boolean valueOfGameGift = false;
        boolean gtypeIdNotEq4 = false;
        boolean downnumNotEmpty = false;
        java.lang.String sizeText = null;
        java.lang.String downnumText = null;
        java.lang.String infoText = null;

        // Bean fields are read only when the bean changed (0x1) or a full rebind was requested
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // Kept local to this block because only the derived booleans are needed afterwards.
            java.lang.Integer gameGift = null;
            java.lang.Integer gametypeId = null;
            if (game != null) {
                gameCata = game.getCata();
                gameName = game.getName();
                gameLogo = game.getLogo();
                gameGift = game.getGift();
                gametypeId = game.getGtype_id();
                gameGtype = game.getGtype();
                gameDownnum = game.getDownnum();
                gameJianjie = game.getJianjie();
            }
            tvCateVisible = !TextUtils.isEmpty(gameCata);
            // safeUnbox turns a null Integer into 0. So a missing gift value hides the tag, and a
            // missing type id counts as "not 4", which shows the size.
            valueOfGameGift = ViewDataBinding.safeUnbox(gameGift) == 1;
            // Example: gtype_id 4 gives false and raises 0x10, so no size text is built.
            gtypeIdNotEq4 = ViewDataBinding.safeUnbox(gametypeId) != 4;
            downnumNotEmpty = !TextUtils.isEmpty(gameDownnum);
            // 0x20 / 0x10: game size shown or not; 0x8 / 0x4: download count shown or not
            if (gtypeIdNotEq4) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // Example: a downnum of "3000" raises 0x8, so downnumText becomes " | 3000". A null or
            // empty downnum raises 0x4 instead.
            dirtyFlags |= downnumNotEmpty ? 0x8L : 0x4L;
        }
        // 0x20 is raised only inside the 0x3 block, so sizeText is built exactly when this pass
        // found a type id other than 4.
        if ((dirtyFlags & 0x20L) != 0) {
            // String concatenation appends a null game or size as the text "null", e.g. " |
            // nullM".
            sizeText = (" | ") + (game != null ? game.getGamesize() : null) + ("M");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            downnumText = (" | ") + (gameDownnum);
        }
        // The ternaries test the same booleans that chose the bits, so sizeText and downnumText
        // are used only when they were built.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: gtype "Action", size "120", downnum "3000" and type id 2 give "Action |
            // 120M | 3000". Type id 4 with an empty downnum gives "Action".
            infoText = gameGtype + (gtypeIdNotEq4 ? sizeText : "") + (downnumNotEmpty ? downnumText : "");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null game, the logo URL here is null and setGameGo and setDownloadInfo also
            // receive null.
            CommonBindingAdapter.loadUrl(this.avatarView, gameLogo);
            // The same bean drives the click on the logo and on the inner layout at slot 2.
            CommonBindingAdapter.setGameGo(this.avatarView, game);
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, game);
            // infoText is set as built. There is no visibility toggle on infoView.
            TextViewBindingAdapter.setText(this.infoView, infoText);
            TextViewBindingAdapter.setText(this.descriptionView, gameJianjie);
            // An empty or null category hides the category view. The gift tag shows only when gift
            // equals 1.
            CommonBindingAdapter.isVisible(this.categoryView, tvCateVisible);
            TextViewBindingAdapter.setText(this.categoryView, gameCata);
            CommonBindingAdapter.isVisible(this.tagView, valueOfGameGift);
            TextViewBindingAdapter.setText(this.nameView, gameName);
            CommonBindingAdapter.setGameGo(this.mboundView2, game);
        }
    }
}
