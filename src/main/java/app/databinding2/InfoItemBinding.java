/*
 * Binds an info bean to a layout made of a root frame and an oval avatar image. Setting the bean
 * marks a dirty bit and requests a rebind; the later binding pass reads the bean's id and image
 * and passes them to adapter methods for detail navigation and URL image loading. The dirty flags
 * are shared state, read and written only inside synchronized blocks: bit 0x1 means the bean
 * changed and bit 0x2 forces a full rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class InfoItemBinding extends InfoItemBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // status bits
    private long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root The root {@link View}.
     */
    public InfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings gathers the layout's 2 views into an array, which the private constructor
        // reads as index 0 for the root frame and index 1 for the avatar image.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            );

        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the full-rebind bit, so the first binding pass runs even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become exactly 0x2, which the 0x3 mask in
                // executeBindings still matches.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id sent to notifyPropertyChanged for infoBean; any other id returns
        // false.
        if (6 == variableId) {
            setInfoBean((com.telvatia.platform.gamebox.model.protocol.bean.InfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBean(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.InfoBean InfoBean) {
        this.infoBean = InfoBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a bean set during binding sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvatia.platform.gamebox.model.protocol.bean.InfoBean infoBean = this.infoBean;
        java.lang.String infoBeanGetId = null;
        java.lang.String infoBeanGetImage = null;

        // With a null bean both values stay null; for example, flags 0x2 with no bean still reach
        // the adapters, each with null.
        if ((dirtyFlags & 0x3L) != 0 && infoBean != null) {
            // read infoBean.image
            infoBeanGetImage = infoBean.getImage();
            // read infoBean.id
            infoBeanGetId = infoBean.getId();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goInfoDetail(this.avatarImage, infoBeanGetId);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.avatarImage, infoBeanGetImage);
        }
    }
}
