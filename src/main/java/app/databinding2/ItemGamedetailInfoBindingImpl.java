/*
 * Builds an info row from four tagged slots (root, type, title, time) and fills them from an
 * InfoBean. setInfoBean stores the bean, sets bit 0x1, announces property 6 and asks for a rebind,
 * while invalidateAll sets 0x2. executeBindings snapshots and clears the flags. When either bit is
 * set, it reads the title, id, publish time and type name. It then gives the id to the root
 * layout's detail adapter and the three strings to the text views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

/**
 * Binds one InfoBean to a row: type, title and publish time as text, and the item id to the root
 * layout. Variable id 6.
 */
public class ItemGamedetailInfoBindingImpl extends ItemGamedetailInfoBinding {

    /**
     * No includes and no id table, so all four views are found by their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView titleView;
    /**
     * Bit 0x1 marks a new infoBean and 0x2 a full invalidation. Starting at -1 makes the first
     * pass update every view.
     */
    private long dirtyFlags = -1L;

    public ItemGamedetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, type at 1, title at 2 and time at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGamedetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so this class keeps its own fields for them.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared right after its view is cast, because mapBindings has finished with
        // it.
        this.rootLayout.setTag(null);
        this.typeView = (TextView) bindings[1];
        this.typeView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then queues the first
        // pass, which binds a null bean unless setInfoBean is called before it runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInfoBean(@Nullable InfoBean InfoBean) {
        this.infoBean = InfoBean;
        // Set under the lock executeBindings() takes, so a bean set mid-pass is not dropped.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable checks, so observers of the bindable property learn
        // that the bean changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock, so a bit set by setInfoBean on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough, because it lies inside the 0x3 mask that guards every
            // update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is never an observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear. Changes made during binding set fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String infoBeanTitle = null;
        String infoBeanId = null;
        String infoBeanPublishTime = null;
        String infoBeanTypeName = null;
        // The bean is read into a local once, so the getters and the adapters below see the same
        // object.
        InfoBean infoBean = this.infoBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean clears all three texts and passes a null id to goInfoDetail.
            if (infoBean != null) {
                infoBeanTitle = infoBean.getTitle();
                infoBeanId = infoBean.getId();
                infoBeanPublishTime = infoBean.getPublish_time();
                infoBeanTypeName = infoBean.getType_name();
            }
        }
        // Example: setInfoBean leaves flags of 0x1, and 0x1 AND 0x3 is 1, so the getters and all
        // four adapters run. Flags of 0 skip both blocks and leave the views with their old text.
        if ((dirtyFlags & 0x3L) != 0) {
            // The root layout receives only the id, not the whole bean.
            CommonBindingAdapter.goInfoDetail(this.rootLayout, infoBeanId);
            TextViewBindingAdapter.setText(this.typeView, infoBeanTypeName);
            TextViewBindingAdapter.setText(this.titleView, infoBeanTitle);
            TextViewBindingAdapter.setText(this.timeView, infoBeanPublishTime);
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
        // Any other id returns false. A non-null value that is not an InfoBean throws
        // ClassCastException.
        if (6 == variableId) {
            setInfoBean((InfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
