/*
 * Passes the info bean's ad image URL and the ad itself to two CommonBindingAdapter calls on the
 * oval image at slot 1. Two dirty bits feed one mask: setInfoDetail sets 0x1, invalidateAll sets
 * 0x2, and executeBindings acts when either bit is present. The bean is a plain field rather than
 * an observable, so changes inside it reach the view only after setInfoDetail or invalidateAll is
 * called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.AdBean;
import com.telvatia.platform.gamebox.model.protocol.bean.InfoDetailBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.qt.wfsy.R;

/**
 * Binds only the ad of an InfoDetailBean into the image at slot 1. The list, top bar and web
 * container get no data.
 */
public class ActivityInfoWebviewBindingImpl extends ActivityInfoWebviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 feed the base constructor. Slot 0 is the root and slot 1 is the tag-found
        // ad image, which gives 5 slots in all.
        sViewsWithIds.put(R.id.top_bar_view, 2);
        sViewsWithIds.put(R.id.webview_fl, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final OvalImageView mboundView1;
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityInfoWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityInfoWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the list, the top bar and the web frame in that order, so the slots run
        // 4, 2, 3.
        super(bindingComponent, root, 0
                , (NoScrollRecyclerView) bindings[4]
                , (TopBarView) bindings[2]
                , (FrameLayout) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the image the adapters write, and it must be an OvalImageView.
        this.mboundView1 = (OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the ad to be read again even if setInfoDetail was never called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id accepted. Other ids return false.
        if (11 == variableId) {
            // An argument that is not an InfoDetailBean throws ClassCastException before anything
            // is stored.
            setInfoDetail((InfoDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoDetail(@Nullable InfoDetailBean InfoDetail) {
        // The bean is stored before the bit is set, so the pass requested below reads this bean.
        this.infoDetail = InfoDetail;
        synchronized (this) {
            // Example: after a pass the flags are 0. This makes them 0x1, and 0x1 & 0x3 is
            // nonzero, so the ad is read again.
            mDirtyFlags |= 0x1L;
        }
        // 11 must match the id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not registered as an observable, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so a concurrent setInfoDetail is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDetailAdImgUrl = null;
        // Read once, so the whole pass uses a single bean even if setInfoDetail runs meanwhile.
        InfoDetailBean infoDetail = this.infoDetail;
        AdBean infoDetailAd = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean or a null ad leaves the URL null. Both adapters are still called with
            // those nulls rather than skipped.
            infoDetailAd = ((infoDetail) == (null)) ? (null) : infoDetail.getAd();
            if (infoDetailAd != null) {
                infoDetailAdImgUrl = infoDetailAd.getImg_url();
            }
        }

        // Same mask as the read, so the adapters run exactly when fresh values were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.loadUrl(this.mboundView1, infoDetailAdImgUrl);
            CommonBindingAdapter.adJump(this.mboundView1, infoDetailAd);
        }
    }
}
