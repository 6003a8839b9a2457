/*
 * Binds a HomeAdBean to the ad image. The constructor maps a three-slot array, fills the two base
 * ImageViews and calls invalidateAll. setHomeAd, or setVariable with id 10, stores a bean, raises
 * a dirty bit and requests a rebind. executeBindings later passes the bean's image to
 * CommonBindingAdapter.loadUrl for adIv. mDirtyFlags is shared under the instance lock, while
 * mHomeAd is written outside it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.qt.wfsy.R;

/**
 * Binds a HomeAdBean to the ad image. The close button is only located by id and never bound.
 */
public class DialogHomeAdBindingImpl extends DialogHomeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The close button goes to slot 2 of the bindings array. Slot 0 is the root and slot 1 the
        // ad image, which is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 2);
    }

    /**
     * Starts with every bit set, so the binding reports pending work before the first
     * executeBindings. Bit 1 marks a new bean and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public DialogHomeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHomeAd(@Nullable HomeAdBean bean) {
        this.mHomeAd = bean;
        synchronized (this) {
            // A second call before the pass only replaces the bean, because the bit is already set
            // and the pass reads the latest value.
            mDirtyFlags |= 1L;
        }

        // Id 10 must stay equal to the id accepted in setVariable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is replaced by 2. Mask 3 in
            // executeBindings treats both alike, so the current bean is still loaded.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read after the flags are cleared, and a setHomeAd arriving after the clear
        // raises the bit again and requests another pass.
        HomeAdBean homeAdBean = this.mHomeAd;
        String adImage = null;
        // Mask 3 covers both a new bean and invalidateAll. With a null bean adImage stays null,
        // and loadUrl receives null.
        if ((dirtyFlags & 3) != 0) {
            if (homeAdBean != null) {
                // For example, a bean set through setHomeAd gives flags 1, and since 1 & 3 is
                // non-zero, its getImage() value goes to loadUrl.
                adImage = homeAdBean.getImage();

            }
        }
        if ((dirtyFlags & 3) != 0) {

            CommonBindingAdapter.loadUrl(this.adIv, adImage);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is handled, and it goes through setHomeAd so the flag and rebind steps are
        // shared. A value that is not a HomeAdBean makes the cast throw ClassCastException.
        if (10 == variableId) {
            setHomeAd((HomeAdBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * bindings comes from mapBindings with 3 slots. The indices used here must match sViewsWithIds
     * and the layout's tags.
     */
    private DialogHomeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        // Clears the binding tag that let mapBindings find the ad image for slot 1.
        this.adIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds whatever bean is current.
        invalidateAll();
    }
}
