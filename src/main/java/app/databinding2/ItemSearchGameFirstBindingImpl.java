/*
 * Fills a game row from one GameBean: the name, two description texts, a type line with an
 * optional size, the logo, the download state and setGameGo targets. setGameBean and invalidateAll
 * raise bits in the dirtyFlags field under the object lock and request a rebind. executeBindings
 * snapshots and clears them, reads the bean once, decides whether the size suffix applies, builds
 * the type line and pushes every value through the adapters. Three views are resolved by id and
 * handed to the base class but never bound here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Game row binding that fills name, intro, type line, logo and download state from one GameBean,
 * variable id 5.
 */
public class ItemSearchGameFirstBindingImpl extends ItemSearchGameFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 11 come from these ids, after the tagged slots 0 to 8. message_tv becomes
        // detailView, gift_tv becomes giftView and method_tv becomes guideView.
        sViewsWithIds.put(R.id.message_tv, 9);
        sViewsWithIds.put(R.id.gift_tv, 10);
        sViewsWithIds.put(R.id.method_tv, 11);
    }

    /**
     * These five views are held only here. All are untagged in the constructor, and all except
     * rootLayout are written in executeBindings.
     */
    @NonNull
    private final RelativeLayout itemLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView descView;
    @NonNull
    private final TextView introduceView;
    @NonNull
    private final OvalImageView logoView;
    /**
     * Bit 0x1 marks a new gameBean and 0x2 a full invalidation. 0x8 or 0x4 records whether the
     * size suffix is shown. Starting at -1 sets every bit for the first pass.
     */
    private long dirtyFlags = -1L;

    public ItemSearchGameFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 8 are tagged views and 9 to 11 are the id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSearchGameFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor. The TextViews share a type, so a
        // swap compiles but binds the wrong view.
        super(bindingComponent, root, 0
                , (DownLoadProgress) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        // Only the tagged views are cleared. The three id-mapped views keep their tags untouched.
        this.downloadProgress.setTag(null);
        this.introView.setTag(null);
        this.nameView.setTag(null);
        this.tagView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (TextView) bindings[2];
        this.descView.setTag(null);
        this.introduceView = (TextView) bindings[3];
        this.introduceView.setTag(null);
        this.logoView = (OvalImageView) bindings[4];
        this.logoView.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[5];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGameBean(@Nullable GameBean GameBean) {
        // The bean is stored before the flag is raised, so the scheduled pass reads this bean.
        this.gameBean = GameBean;
        synchronized (this) {
            // Set under the lock that executeBindings() also takes, so an update during a pass is kept for the
            // next one.
            dirtyFlags |= 0x1L;
        }
        // 5 must match the id checked in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 left by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is inside the 0x3 mask, so plain assignment still forces every view
            // update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear, so changes made while binding trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String gameBeanName = null;
        String gameBeanLogo = null;
        Integer gameBeanGtypeId = null;
        String gameBeanGtype = null;
        String gameBeanIntroduce = null;
        String gameBeanJianjie = null;
        boolean showGameSize = false;
        String gameBeanGamesizeString = null;
        String gameBeanTypeText = null;
        // The bean is read once, so all values in this pass come from the same bean even if
        // setGameBean runs meanwhile.
        GameBean gameBean = this.gameBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves every field null. A null gtype id unboxes to 0, which is not 4,
            // so the size suffix is chosen.
            if (gameBean != null) {
                gameBeanName = gameBean.getName();
                gameBeanLogo = gameBean.getLogo();
                gameBeanGtypeId = gameBean.getGtype_id();
                gameBeanGtype = gameBean.getGtype();
                gameBeanIntroduce = gameBean.getIntroduce();
                gameBeanJianjie = gameBean.getJianjie();
            }

            // the size is appended for every game type id except 4
            showGameSize = ViewDataBinding.safeUnbox(gameBeanGtypeId) != 4;
            if ((dirtyFlags & 0x3L) != 0) {
                // For example, gtype id 4 sets 0x4 and skips the size text, while gtype id 1, or a
                // null id, sets 0x8.
                dirtyFlags |= showGameSize ? 0x8L : 0x4L;
            }
        }
        // The size text is built only when the size branch was chosen, or on the first pass where
        // every bit starts set.
        if ((dirtyFlags & 0x8L) != 0) {
            // For a bean with gamesize 12, this gives " | 12M".
            gameBeanGamesizeString = " | " + (gameBean != null ? gameBean.getGamesize() : null) + "M";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: gtype "A" with size 12 gives "A | 12M". With gtype id 4 the result is just
            // "A".
            gameBeanTypeText = gameBeanGtype + (showGameSize ? gameBeanGamesizeString : "");

            // These adapters receive the whole bean, and receive null when no bean is set.
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, gameBean);
            // introView shows getJianjie and introduceView shows getIntroduce. The view names do
            // not match the getters, so check both views when changing either.
            TextViewBindingAdapter.setText(this.introView, gameBeanJianjie);
            TextViewBindingAdapter.setText(this.nameView, gameBeanName);
            CommonBindingAdapter.setGameGo(this.tagView, gameBean);
            TextViewBindingAdapter.setText(this.descView, gameBeanTypeText);
            TextViewBindingAdapter.setText(this.introduceView, gameBeanIntroduce);
            CommonBindingAdapter.loadUrl(this.logoView, gameBeanLogo);
            // logoView receives both its image and setGameGo. tagView and itemLayout receive only
            // setGameGo.
            CommonBindingAdapter.setGameGo(this.logoView, gameBean);
            CommonBindingAdapter.setGameGo(this.itemLayout, gameBean);
        }
    }

    /**
     * @param variableId id of the variable
     * @param variable   variable value
     * @return true if the variable is included in the layout file.
     * <code>false</code> otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-null value that is not a GameBean throws
        // ClassCastException.
        if (5 == variableId) {
            setGameBean((GameBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
