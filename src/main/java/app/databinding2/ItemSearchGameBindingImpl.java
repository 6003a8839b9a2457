/*
 * Turns a GameBean into the text, visibility and game handling of a download row. setGameBean and
 * invalidateAll set bit 1 or 2 in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings takes and clears those bits, reads the bean's fields, decides whether the size
 * and download-count parts belong in the info line, builds that line and pushes every value
 * through the binding adapters. The bean's values and the derived flags live only for one pass.
 * mDirtyFlags is the only state kept between calls.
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

/**
 * Fills a game download row from a GameBean: name, logo, category, gift badge, download state and
 * a composed info line.
 */
public class ItemSearchGameBindingImpl extends ItemSearchGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views. All eight slots are found through binding tags.
        sViewsWithIds = null;
    }

    /**
     * Only bits 1 and 2 are stored here. Bits 4 to 32 are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * These three views are used only here. iconView gets the logo and setGameGo, gameGoLayout
     * gets setGameGo, and rootLayout is only untagged in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.telvatia.platform.gamebox.ui.view.OvalImageView iconView;
    @NonNull
    private final LinearLayout gameGoLayout;

    public ItemSearchGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setGameBean(@Nullable GameBean game) {
        // The bean is stored before the flag is raised, so the pass started by requestRebind sees
        // this bean.
        this.gameBean = game;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Id 5 must match the id checked in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while bit 1 or 2, or the initial -1, is still waiting for
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending bit 1, which is harmless because bit 2 already rebinds
            // everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable
        GameBean game = this.gameBean;

        java.lang.String infoCategory = null;
        java.lang.String infoName = null;
        java.lang.String infoLogo = null;
        @Nullable
        java.lang.Integer infoGift = null;
        @Nullable
        java.lang.Integer infoGtype_id = null;
        java.lang.String infoGtype = null;
        java.lang.String infoDowmNum = null;
        // These booleans keep their false defaults when neither bit 1 nor bit 2 is set, but in
        // that case no view is touched at all.
        boolean textInfoCatinfoCategory = false;
        boolean textInfoGiftGiftisis1 = false;
        boolean showGameSize = false;
        boolean showDownNum = false;
        java.lang.String gtypeSize = null;
        java.lang.String downNumText = null;
        java.lang.String gameInfo = null;
        // Bit 1 or 2 recomputes everything. safeUnbox treats a null gift as 0, which hides the
        // gift badge. It treats a null gtype_id as 0, which is not 4, so the size is shown.
        if ((dirtyFlags & 3) != 0) {
            // With a null game all seven fields stay null. The checks below then hide the category
            // and gift, drop the download count, and still choose the size part.
            if (game != null) {
                // read game.cata
                infoCategory = game.getCata();
                // read game.name
                infoName = game.getName();
                // read game.logo
                infoLogo = game.getLogo();
                // read game.gift
                infoGift = game.getGift();
                // read game.gtype_id
                infoGtype_id = game.getGtype_id();
                // read game.gtype
                infoGtype = game.getGtype();
                // read game.downnum
                infoDowmNum = game.getDownnum();
            }


            // read !TextUtils.isEmpty(game.cata)
            textInfoCatinfoCategory = !TextUtils.isEmpty(infoCategory);
            // read game.gift == 1
            textInfoGiftGiftisis1 = ViewDataBinding.safeUnbox(infoGift) == 1;
            // read game.gtype_id != 4
            showGameSize = ViewDataBinding.safeUnbox(infoGtype_id) != 4;
            // read !TextUtils.isEmpty(game.downnum)
            showDownNum = !TextUtils.isEmpty(infoDowmNum);
            // mark which optional parts of the info text have to be built
            if (showGameSize) {
                // Bit 32 requests the size part and bit 16 records its absence. Bits 8 and 4 do
                // the same for the download count. Only 32 and 8 are read below.
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 16;
            }
            // For example, downnum "5k" sets bit 8. A null or empty downnum sets bit 4 and leaves
            // downNumText null.
            dirtyFlags |= showDownNum ? 8 : 4;
        }
        // gamesize is read straight from the bean here, not through a local. For example, gamesize
        // 120 gives " | 120M".
        if ((dirtyFlags & 32) != 0) {
            // read ((" | " + game.gamesize) + "M")
            gtypeSize = " | " + (game != null ? game.getGamesize() : null) + "M";
        }
        // The download count is appended as-is. For example, downnum "5k" gives " | 5k".
        if ((dirtyFlags & 8) != 0) {
            // read (" | " + game.downnum)
            downNumText = " | " + infoDowmNum;
        }
        // This runs only when bit 1 or 2 is set, so gtypeSize and downNumText have already been
        // filled whenever showGameSize or showDownNum asks for them.
        if ((dirtyFlags & 3) != 0) {
            // For example, gtype "A" with gamesize 120 and downnum "5k" gives "A | 120M | 5k".
            // With gtype_id 4 and an empty downnum, only "A" remains.
            gameInfo = infoGtype + (showGameSize ? gtypeSize : "") + (showDownNum ? downNumText : "");
        }
        if ((dirtyFlags & 3) != 0) {

            // setDownloadInfo and both setGameGo calls receive the whole bean, which may be null.
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, game);
            TextViewBindingAdapter.setText(this.infoText, gameInfo);
            // isVisible gets the category-present flag, so a null or empty cata hides the category
            // view, while setText still runs with the same value.
            CommonBindingAdapter.isVisible(this.categoryText, (textInfoCatinfoCategory) ? true : false);
            TextViewBindingAdapter.setText(this.categoryText, infoCategory);
            // Only gift == 1 shows the badge. 0, null or any other number hides it. No text is
            // ever set on giftText here.
            CommonBindingAdapter.isVisible(this.giftText, (textInfoGiftGiftisis1) ? true : false);
            TextViewBindingAdapter.setText(this.nameText, infoName);
            // setGameGo is applied with the same bean to both iconView and gameGoLayout.
            CommonBindingAdapter.setGameGo(this.iconView, game);
            CommonBindingAdapter.loadUrl(this.iconView, infoLogo);
            CommonBindingAdapter.setGameGo(this.gameGoLayout, game);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // Other ids return false. A non-null value that is not a GameBean throws
            // ClassCastException.
            setGameBean((GameBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ItemSearchGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ItemSearchGameBinding's order: progress is slot 7, info 6, category
        // 4, gift 5 and name 3.
        super(bindingComponent, root, 0
                , (DownLoadProgress) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then tags the root with this binding.
        this.downloadProgress.setTag(null);
        this.infoText.setTag(null);
        this.categoryText.setTag(null);
        this.giftText.setTag(null);
        this.nameText.setTag(null);
        // Slots 0 to 2 are views only this class holds.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1];
        this.iconView.setTag(null);
        this.gameGoLayout = (LinearLayout) bindings[2];
        this.gameGoLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 2, so the first executeBindings fills every
        // view even if no bean is ever set.
        invalidateAll();
    }
}
