/*
 * Binds the gift detail screen to a game bean and an ad bean. The constructor maps 16 views into
 * slots, hands ten of them to GameDetailBaseBinding, keeps six more and calls invalidateAll.
 * setGame and setAd, or setVariable with ids 5 and 12, store the bean and set dirty bit 0x1 or
 * 0x2, while invalidateAll sets 0x4. executeBindings rebuilds the game texts, logo and click
 * targets when 0x1 or 0x4 is set. It reloads the ad icon image and jump when 0x2 or 0x4 is set, so
 * each bean refreshes only its own views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qt.wfsy.R;

public class GiftDetailBinding extends GameDetailBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 15 hold views that executeBindings never writes: the top bar, download
        // image, receive and change texts and the two recycler views.
        sViewsWithIds.put(R.id.topBarView, 10);
        sViewsWithIds.put(R.id.download_iv, 11);
        sViewsWithIds.put(R.id.receive_tv, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.change_tv, 14);
        sViewsWithIds.put(R.id.recommend_recyclerView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.telvatia.platform.gamebox.ui.view.OvalImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView todayText;
    @NonNull
    private final android.widget.TextView totalText;
    @NonNull
    private final android.widget.TextView alsoPlayedText;

    public GiftDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15; slots 0 to 9 hold the views that take bound values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The other base fields come from slot 9 (adIcon), 11 (downloadImage), 7 (downloadProgress), 4
     * (infoText), 3 (nameText) and 10 (topBar); a cast that does not match the view's type fails
     * at construction.
     */
    private GiftDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by GameDetailBaseBinding parameter: changeText gets slot 14
        // (change_tv) and receiveText gets slot 12 (receive_tv). recommendRecyclerView gets slot 15
        // (recommend_recyclerView) and recyclerView gets slot 13 (recyclerView).
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView) bindings[15]
            , (com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView) bindings[13]
            , (com.telvatia.platform.gamebox.ui.view.topbar.TopBarView) bindings[10]
            );
        // Tags are cleared on every view executeBindings writes to, plus mboundView0.
        this.adIcon.setTag(null);
        this.downloadProgress.setTag(null);
        this.infoText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.todayText = (android.widget.TextView) bindings[5];
        this.todayText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[6];
        this.totalText.setTag(null);
        this.alsoPlayedText = (android.widget.TextView) bindings[8];
        this.alsoPlayedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: the all-ones starting value becomes just 0x4, which
                // passes both the 0x5 and 0x6 tests, so the first pass binds both the game and the
                // ad views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 5 and 12 must match the ids passed to notifyPropertyChanged in setGame and
        // setAd. Any other id returns false.
        if (5 == variableId) {
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else if (12 == variableId) {
            setAd((com.telvatia.platform.gamebox.model.protocol.bean.AdBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so the next pass redoes the game work and skips the ad icon: with dirty
     * flags 0x1, 0x1 & 0x6 is 0.
     */
    @Override
    public void setGame(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets only 0x2, so the next pass reloads the ad icon and leaves the game texts as they were.
     */
    @Override
    public void setAd(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.AdBean AdBean) {
        this.mAdBean = AdBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock; a setter running mid-pass raises a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both beans are read into locals once, so the whole pass uses one pair even if a setter
        // replaces a field meanwhile.
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean gameBean = mGameBean;
        com.telvatia.platform.gamebox.model.protocol.bean.AdBean adBean = mAdBean;
        java.lang.String gameInfoText = null;
        java.lang.String gameName = null;
        java.lang.String gameLogo = null;
        java.lang.String gameGtype = null;
        java.lang.String gameDownnum = null;
        java.lang.String todayString = null;
        java.lang.String totalString = null;
        java.lang.String receivedPlayedString = null;
        boolean gtypeIdNot4 = false;
        boolean hasDownnum = false;

        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Integer gameGtypeId = null;
                java.lang.String gameToday = null;
                java.lang.String gameTotal = null;

                // With a null game bean every read stays null, and the null gameGtypeId is later
                // unboxed to 0.
                if (gameBean != null) {
                    // read gameBean.name
                    gameName = gameBean.getName();
                    // read gameBean.logo
                    gameLogo = gameBean.getLogo();
                    // read gameBean.today
                    gameToday = gameBean.getToday();
                    // read gameBean.gtype_id
                    gameGtypeId = gameBean.getGtype_id();
                    // read gameBean.gtype
                    gameGtype = gameBean.getGtype();
                    // read gameBean.total
                    gameTotal = gameBean.getTotal();
                    // read gameBean.downnum
                    gameDownnum = gameBean.getDownnum();
                }

                // The also-played line is built in two steps: a fixed prefix plus the name here,
                // then a fixed suffix appended further down.
                receivedPlayedString = "领了" + gameName;
                todayString = "今日新增：" + gameToday;
                // read ViewDataBinding.safeUnbox(gameBean.gtype_id) != 4
                gtypeIdNot4 = (androidx.databinding.ViewDataBinding.safeUnbox(gameGtypeId)) != (4);
                totalString = "礼包总数：" + gameTotal;
                // read !TextUtils.isEmpty(gameBean.downnum)
                hasDownnum = !android.text.TextUtils.isEmpty(gameDownnum);
                receivedPlayedString = receivedPlayedString + "礼包的人还玩了";

            // The branch bits are set on the local copy only, never on mDirtyFlags, so they just
            // pick which optional strings this pass builds.
            if((dirtyFlags & 0x5L) != 0) {
                if(gtypeIdNot4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasDownnum) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String adImgUrl = null;
        if ((dirtyFlags & 0x6L) != 0) {

                // A null ad bean leaves the URL null, and adJump still receives the null bean.
                if (adBean != null) {
                    // read adBean.img_url
                    adImgUrl = adBean.getImg_url();
                }
        }
        java.lang.String gamesizeText = null;
        // Built only when gtype_id is not 4; gamesize is read from the bean here because no local
        // holds it, and a null bean gives null.
        if ((dirtyFlags & 0x40L) != 0) {
                // read " | " + gameBean.gamesize + "M"
                gamesizeText = " | " + (gameBean != null ? gameBean.getGamesize() : null) + "M";
        }
        java.lang.String downnumText = null;
        // Set only when downnum is non-empty, so an empty count never adds a bare separator.
        if ((dirtyFlags & 0x10L) != 0) {
                // read " | " + gameBean.downnum
                downnumText = " | " + gameDownnum;
        }
        // For gtype "A", gtype_id 3, gamesize "120" and downnum "5000", bits 0x40 and 0x10 are set
        // and the text is "A | 120M | 5000"; with gtype_id 4 and an empty downnum only "A"
        // remains.
        if ((dirtyFlags & 0x5L) != 0) {
                // gtype, then the size unless gtype_id is 4, then the download count if there is one
                gameInfoText = gameGtype + (gtypeIdNot4 ? gamesizeText : "") + (hasDownnum ? downnumText : "");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.adIcon, adImgUrl);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.adJump(this.adIcon, adBean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // downloadProgress, infoText and nameText are filled from the game bean, not the
            // ad bean.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(this.downloadProgress, gameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, gameInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameName);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.mboundView1, gameLogo);
            // The logo and its container get the whole game bean as their click target, not just
            // an id.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.mboundView1, gameBean);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.mboundView2, gameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayText, todayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alsoPlayedText, receivedPlayedString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameBean
        flag 1 (0x2L): adBean
        flag 2 (0x4L): null
        flag 3 (0x8L): gameBean.downnum is empty
        flag 4 (0x10L): gameBean.downnum is not empty
        flag 5 (0x20L): gameBean.gtype_id == 4
        flag 6 (0x40L): gameBean.gtype_id != 4
    flag mapping end*/
}
