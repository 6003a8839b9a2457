/*
 * Binds a game bean onto an icon row: the icon image, download progress, name text and a root
 * LinearLayout. Construction maps four slots, keeps the root privately, clears tags and
 * invalidates. setGameBean or setVariable with id 5 sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, on any set bit, reads name and logo and
 * writes all three child views through the adapters.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GameIconItemBinding extends AbstractGameIconBinding {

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
     * Bit 0x1 marks a new bean and 0x2 a full invalidation; the initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public GameIconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.downloadProgress.setTag(null);
        this.nameView.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept in this class because the parent takes
        // only the three child views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Always false, so changes made inside the current bean are not picked up until the bean
        // is set again.
        return false;
    }

    @Override
    public void setGameBean(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GameBean GameBean) {
        this.gameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock so a concurrent setter's bit is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameBeanName = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean gameBean = this.gameBean;
        java.lang.String gameBeanLogo = null;

        // With a null bean, name and logo stay null and are still pushed, so the views are reset
        // rather than left showing the previous game.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gameBean != null) {
                    // read gameBean.name
                    gameBeanName = gameBean.getName();
                    // read gameBean.logo
                    gameBeanLogo = gameBean.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.iconView, gameBeanLogo);
            // The icon gets the logo URL and then setGameGo with the whole bean.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.iconView, gameBean);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(this.downloadProgress, gameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, gameBeanName);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 5 returns false with nothing stored.
        if (5 == variableId) {
            setGameBean((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
