/*
 * Writes an InfoBean into an info row. setInfo, or setVariable with id 6, stores the bean, sets
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under the lock,
 * reads image, title, type name, id and publish time from the bean, and pushes them into the five
 * views. The constructor's invalidateAll forces a first pass, so the views are written even before
 * any bean is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an InfoBean to a row: rounded image, title, date, type label and a click target on the
 * row.
 */
public class ItemInfoCenterBindingImpl extends ItemInfoCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table, so all five slots are bound views found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView typeTv;

    public ItemInfoCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 item layout, 1 image, 2 title, 3 type, 4 date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemInfoCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // typeTv (slot 3) is not in the base class and is kept in this class.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2]
        );
        // Tags are cleared only after mapBindings has used them to find the views.
        this.imageIv.setTag(null);
        this.itemLayout.setTag(null);
        this.dateTv.setTag(null);
        this.titleTv.setTag(null);
        // Slot 3 is held here because the base class has no field for it. It receives both text
        // and visibility.
        this.typeTv = (android.widget.TextView) bindings[3];
        this.typeTv.setTag(null);
        // setRootTag ties this binding to the root before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The value is nonzero from construction until a pass, and again after each setInfo or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "null" flag. It lies inside the 0x3 mask, so the first pass binds every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed. Edits to its fields show only after another setInfo or
        // invalidateAll.
        return false;
    }

    @Override
    public void setInfo(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.InfoBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 must stay equal to the id accepted in setVariable.
        notifyPropertyChanged(6);
        // The rebind is requested after the flag is set, so the scheduled pass sees bit 0x1.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-null value that is not an InfoBean throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setInfo((com.telvatia.platform.gamebox.model.protocol.bean.InfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so changes made during the pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoId = null;
        java.lang.String infoImage = null;
        java.lang.String infoPublishTime = null;
        boolean infoTypeNameNotNull = false;
        // The bean is read once into a local, so every view in this pass uses the same bean even
        // if setInfo runs meanwhile.
        com.telvatia.platform.gamebox.model.protocol.bean.InfoBean info = mInfo;
        java.lang.String infoTypeName = null;
        java.lang.String infoTitle = null;

        // With a null bean every string stays null and the type label counts as absent.
        if ((dirtyFlags & 0x3L) != 0) {

            if (info != null) {
                // read info.image
                infoImage = info.getImage();
                // read info.title
                infoTitle = info.getTitle();
                // read info.type_name
                infoTypeName = info.getType_name();
                // read info.id
                infoId = info.getId();
                // read info.publish_time
                infoPublishTime = info.getPublish_time();
            }


            //read info.type_name != null
            infoTypeNameNotNull = (infoTypeName) != (null);
        }
        // This uses the same 0x3 mask as the read block, so values are written only in a pass
        // where they were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The four numbers 20, 0, 20, 0 are passed unchanged to loadRoundedCornersImage. With
            // no bean, the image URL is null.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadRoundedCornersImage(this.imageIv, infoImage,                    20,                 0, 20, 0);
            // Called on every rebind with the current id, which is null when no bean is set.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goInfoDetail(this.itemLayout, infoId);
            // With no bean, the date and title get null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, infoPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, infoTitle);
            // Visibility and text both come from the same type_name read, so they always match.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.isVisible(this.typeTv, infoTypeNameNotNull);
            // Example: a null type_name gives isVisible false and null text, while any non-null
            // string gives true and that same string as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, infoTypeName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
