/*
 * Binds one GameBean into a game row whose views are found by tag or by id when the binding is
 * built. A setter or invalidateAll raises a bit in mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings later snapshots and clears the bits, reads the bean's fields once
 * and pushes them into the text, visibility, image and download adapters. Only bits 0x1 and 0x2
 * are ever raised, so every pass with a non-zero snapshot rewrites all views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qt.wfsy.R;

/**
 * Binds a GameBean to a game list row. Flag 0x1 marks a new bean and 0x2 a full invalidate; both
 * fall in the 0x3 mask checked in executeBindings.
 */
public class ItemType4FirstBindingImpl extends ItemType4FirstBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // game_ly has no binding expression, so it takes slot 9 after the expression-bound slots 0
        // to 8. Its tag is not cleared below.
        sViewsWithIds.put(R.id.game_ly, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A second oval image at slot 1. It is held only here and is not exposed by the base class.
     */
    @NonNull
    private final com.telvatia.platform.gamebox.ui.view.OvalImageView mboundView1;
    /**
     * Inner layout at slot 2. It receives nothing but the bean passed to setGameGo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Public entry point. mapBindings walks root and fills the slot array that the private
     * constructor casts into typed views.
     */
    public ItemType4FirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemType4FirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, gameIcon
        // is slot 8 and gameLayout is slot 9.
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[8]
            , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found by their layout tags, so the tags are cleared once the references
        // are held.
        this.gameIcon.setTag(null);
        this.downloadProgress.setTag(null);
        this.descriptionText.setTag(null);
        this.categoryText.setTag(null);
        this.giftText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the binding can be reached from that view.
        setRootTag(root);
        // The field initializer has already set every flag bit. invalidateAll replaces them with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. Nothing is lost, because 0x2
                // alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the 0x2 that the constructor leaves
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the game bean and must match notifyPropertyChanged(5) in setGameBean.
        // Any other id returns false.
        if (5 == variableId) {
            // A value that is not a GameBean fails this cast with ClassCastException. Null passes
            // and binds empty values.
            setGameBean((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameBean(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized(this) {
            // Set under the lock that executeBindings holds while it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 5 are told before the rebind is requested. requestRebind only
        // schedules the pass, so the views are not updated inside this call.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the local field count is 0. There is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together. A later setter sets its bit again and schedules another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingComponentUiBindingadapterCommonBindingAdapterLoadUrlGameIconString = null;
        java.lang.String gameCat = null;
        java.lang.String gameName = null;
        boolean androidDatabindingViewDataBindingSafeUnboxGiftGiftEqual1 = false;
        java.lang.Integer game1Gift = null;
        boolean isGameCatEmptyGameCatInt108 = false;
        java.lang.String gameLogo = null;
        java.lang.String gameDescription = null;
        // The bean is read once into a local, so every adapter call below gets the same object.
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean GameBean = mGameBean;

        // Example: after setGameBean the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so the fields are
        // read. A snapshot of 0 skips both blocks and leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string and game1Gift stay null, so both icons load null
                // and the texts are cleared.
                if (GameBean != null) {
                    // read GameBean.cata
                    gameCat = GameBean.getCata();
                    // read GameBean.name
                    gameName = GameBean.getName();
                    // read GameBean.gift
                    game1Gift = GameBean.getGift();
                    // read GameBean.logo
                    gameLogo = GameBean.getLogo();
                    // read GameBean.img_url
                    androidDatabindingComponentUiBindingadapterCommonBindingAdapterLoadUrlGameIconString = GameBean.getImg_url();
                    // read GameBean.jianjie
                    gameDescription = GameBean.getJianjie();
                }


                // read !TextUtils.isEmpty(GameBean.cata)
                isGameCatEmptyGameCatInt108 = !android.text.TextUtils.isEmpty(gameCat);
                // read ViewDataBinding.safeUnbox(GameBean.gift)
                // read ViewDataBinding.safeUnbox(GameBean.gift) == 1
                androidDatabindingViewDataBindingSafeUnboxGiftGiftEqual1 = (androidx.databinding.ViewDataBinding.safeUnbox(game1Gift)) == (1);
        }
        // categoryText shows only when cata is non-empty. giftText shows only when gift unboxes to
        // exactly 1. safeUnbox turns null into 0, so a missing gift hides it, and so does a value
        // of 2.
        if ((dirtyFlags & 0x3L) != 0) {

            // gameIcon loads img_url while mboundView1 loads logo, so the two icons read different
            // bean fields.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.gameIcon, androidDatabindingComponentUiBindingadapterCommonBindingAdapterLoadUrlGameIconString);
            // setGameGo receives the same bean for gameIcon, mboundView1 and mboundView2.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.gameIcon, GameBean);
            // setDownloadInfo and setGameGo receive the whole bean, even when it is null.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(this.downloadProgress, GameBean);
            // descriptionText shows jianjie as it stands. No emptiness check or visibility change
            // applies to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, gameDescription);
            // Visibility is set before the text, and the text is written even when the view is
            // hidden, so a hidden categoryText still holds the current cata.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.isVisible(this.categoryText, isGameCatEmptyGameCatInt108);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, gameCat);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.isVisible(this.giftText, androidDatabindingViewDataBindingSafeUnboxGiftGiftEqual1);
            // nameText has no visibility toggle, so a null name leaves the view visible but empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameName);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.mboundView1, gameLogo);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.mboundView1, GameBean);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.mboundView2, GameBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameBean
        flag 1 (0x2L): null
    flag mapping end*/
}
