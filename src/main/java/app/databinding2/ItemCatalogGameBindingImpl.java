/*
 * Connects a GameBean to a game row. setBean stores the bean, sets bit 0x1, announces property 5
 * and asks for a rebind. executeBindings takes and clears the dirty word under the lock and reads
 * the name and logo when any bit in 0x3 is set. It then gives the logo to the icon loader, the
 * bean to the icon's click setup and to the progress view, and the name to the text view. With no
 * id table, every view is found by its layout tag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one GameBean to the icon, progress and name views declared in ItemCatalogGameBinding. Bit 0x1
 * marks a new bean and bit 0x2 a full invalidation.
 */
public class ItemCatalogGameBindingImpl extends ItemCatalogGameBinding  {

    /**
     * No includes and no id table, so mapBindings locates every view through its layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCatalogGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, icon at 1, nameText at 2 and progress at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCatalogGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // These tags are cleared after mapBindings has used them to find the views.
        this.icon.setTag(null);
        this.progress.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a full pass pending, so the views are bound once the binding
        // first executes, even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment may drop 0x1. Since 0x2 is inside the 0x3 mask, everything
                // still rebinds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBean(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GameBean Bean) {
        // The bean is stored before the lock. The flag set under the lock is what makes the next
        // pass read this.bean again.
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 5 must match the check in setVariable.
        notifyPropertyChanged(5);
        // requestRebind schedules the pass rather than binding on the spot.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a bean set during binding marks a new bit rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        // Read once into a local, so both blocks below use the same bean even if setBean runs on
        // another thread during the pass.
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean bean = this.bean;
        java.lang.String beanLogo = null;

        // A null bean leaves name and logo null, and the adapters still receive the null bean.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.logo
                    beanLogo = bean.getLogo();
                }
        }
        // Example: a new bean gives flags 0x1, and 0x1 AND 0x3 is 1, so all four adapters run. A
        // pass with flags 0 leaves every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon view receives both the logo URL and the bean for setGameGo.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.icon, beanLogo);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.icon, bean);
            // The progress view receives the whole bean, not one field of it.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(this.progress, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 5 returns false. A non-null variable of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setBean((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
