/*
 * Writes an InfoBean into a row's type label, image, publish time and title whenever the bean is
 * set or the binding is invalidated. setInfo and invalidateAll record in mDirtyFlags that a rebind
 * is needed, then call requestRebind. The framework later runs executeBindings, which snapshots
 * and clears the flags under the object lock, reads the bean's fields once and hands them to the
 * binding adapters. mDirtyFlags is the only state these calls share, and every access to it is
 * synchronized on this.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

/**
 * Binds an InfoBean onto the item views declared in ItemInfoRecommendBinding.
 */
public class ItemInfoRecommendBindingImpl extends ItemInfoRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a new info bean and bit 2 a full invalidation. The starting -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemInfoRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, and sViewsWithIds is null, so every view is found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setInfo(@Nullable InfoBean bean) {
        // The bean is stored before the flag is raised, so a pass started by this call reads the
        // new bean.
        this.mInfo = bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Id 6 must match the id checked in setVariable.
        notifyPropertyChanged(6);
        // requestRebind asks the framework to run executeBindings; the flag set above tells that
        // pass to redo every view.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 2 left by invalidateAll, until
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending bit 1, which is harmless because bit 2
            // already rebinds every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock means a setInfo that lands during this pass
            // leaves a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable
        InfoBean infoBean = this.mInfo;
        java.lang.String infoImage = null;
        @Nullable java.lang.Integer infoType = null;
        java.lang.String infoTitle = null;
        java.lang.String infoTypeName = null;
        java.lang.String publishTime = null;
        // Bit 1 (new info) or bit 2 (invalidateAll) rebinds everything. With a null bean every
        // value stays null, and the views receive null.
        if ((dirtyFlags & 3) != 0) {
            if (infoBean != null) {
                // read InfoBean.image
                infoImage = infoBean.getImage();
                // read InfoBean.type
                infoType = infoBean.getType();
                // read InfoBean.title
                infoTitle = infoBean.getTitle();
                // read InfoBean.type_name
                infoTypeName = infoBean.getType_name();
                // read InfoBean.publish_time
                publishTime = infoBean.getPublish_time();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // typeTv gets both the type and the type name. The type stays a boxed Integer, so it
            // can reach setInfoBg as null.
            CommonBindingAdapter.setInfoBg(this.typeTv, infoType, infoTypeName);
            // loadUrl receives the image string exactly as the bean returned it.
            CommonBindingAdapter.loadUrl(this.imageIv, infoImage);
            TextViewBindingAdapter.setText(this.timeTv, publishTime);
            TextViewBindingAdapter.setText(this.titleTv, infoTitle);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout. A non-null value that is not an InfoBean fails the cast with ClassCastException.
        if (6 == variableId) {
            setInfo((InfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ItemInfoRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the ItemInfoRecommendBinding constructor's parameter order, not slot order, so
        // the slots run 2, 1, 0, 4, 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (OvalImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        // setRootTag then tags the root with this binding.
        this.typeTv.setTag(null);
        this.imageIv.setTag(null);
        this.itemLayout.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Bit 2 makes the first pass bind even if setInfo is never called.
        invalidateAll();
    }
}
