/*
 * Binds one gift row to a GiftAlreadyBean. The constructor maps the row's views into a nine-slot
 * array, passes six of them to the superclass, keeps three more and calls invalidateAll so the
 * first frame gets bound. setGift, or setVariable with id 2, stores the bean and sets dirty bit
 * 0x1. executeBindings then copies the bean's logo, jianjie, name and appid into the two texts,
 * the logo image and the two click targets.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qt.wfsy.R;

public class GiftAlreadyItemBinding extends GiftAlreadyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids listed here fill slots 5 to 8 of the mapBindings array; those views are only handed to
     * the superclass and executeBindings never writes them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_tab1_tv, 5);
        sViewsWithIds.put(R.id.game_tab2_tv, 6);
        sViewsWithIds.put(R.id.game_download, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.telvatia.platform.gamebox.ui.view.OvalImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public GiftAlreadyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftAlreadyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView) bindings[8]
            );
        // Tags are cleared only on the five views that executeBindings writes to.
        this.describeText.setTag(null);
        this.gameNameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces the all-ones starting value and any
                // pending 0x1 bit, yet 0x2 alone still passes the 0x3 test in executeBindings, so
                // every view is rebound anyway.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the same id setGift passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (2 == variableId) {
            setGift((com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean Gift) {
        // The bean is stored before the dirty bit is set, so a binding pass that sees 0x1 also
        // sees the new bean.
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use; a setter that runs
        // during this pass sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingComponentUiBindingadapterCommonBindingAdapterLoadUrlMboundView1String0 = null;
        java.lang.String giftDescribe = null;
        java.lang.String gameName = null;
        java.lang.String gameId = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean gift = this.gift;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null gift all four strings stay null, so both texts and the logo get null
                // and the click targets get a null appid.
                if (gift != null) {
                    // read gift.logo
                    androidDatabindingComponentUiBindingadapterCommonBindingAdapterLoadUrlMboundView1String0 = gift.getLogo();
                    // read gift.jianjie
                    giftDescribe = gift.getJianjie();
                    // read gift.name
                    gameName = gift.getName();
                    // read gift.appid
                    gameId = gift.getAppid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, giftDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, gameName);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.mboundView1, androidDatabindingComponentUiBindingadapterCommonBindingAdapterLoadUrlMboundView1String0);
            // The logo and its container both open the game detail for the same appid.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goGameDetail(this.mboundView1, gameId);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goGameDetail(this.mboundView2, gameId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
