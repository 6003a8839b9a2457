/*
 * Fills a layout's title and type text views from an InfoBean and passes the bean's id to
 * CommonBindingAdapter.goInfoDetail on the root layout. setInfo and invalidateAll set bits in a
 * lock-guarded dirty mask and request a rebind; executeBindings takes and clears that mask before
 * writing the views.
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

public class InfoDetailBinding extends InfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll replaces the mask with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public InfoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setInfo(@Nullable InfoBean bean) {
        this.info = bean;
        synchronized (this) {
            // Bit 1 marks info as changed; the OR keeps any other pending bit.
            mDirtyFlags |= 1L;
        }

        // 6 is the same id that setVariable accepts for info.
        notifyPropertyChanged(6);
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
            // Snapshot and clear under the lock, so a setInfo arriving mid-bind sets a fresh bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        @Nullable
        InfoBean bean = this.info;
        java.lang.String title = null;
        java.lang.String infoTypeName = null;
        java.lang.String infoId = null;
        // Mask 3 covers both bits, so this runs after setInfo (1) or invalidateAll (2); with a
        // null bean all three values stay null and are still applied.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                // read info.title
                title = bean.getTitle();
                // read info.type_name
                infoTypeName = bean.getType_name();
                // read info.id
                infoId = bean.getId();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
            CommonBindingAdapter.goInfoDetail(this.rootLayout, infoId);
            TextViewBindingAdapter.setText(this.typeText, infoTypeName);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setInfo((InfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private InfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title view, slot 1 the type view and slot 0 the root layout; zero local
        // fields matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the current bean.
        invalidateAll();
    }
}
