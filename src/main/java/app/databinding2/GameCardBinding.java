/*
 * Binds a game bean onto a card of six views: cover image, download progress, logo, category text,
 * name text and the root frame. The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass writes every view. setGameBean, or setVariable with id 5,
 * stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the instance lock, reads the bean's fields and
 * hands them to the binding adapters. mDirtyFlags is the state shared between the setters and the
 * binding pass, always accessed inside synchronized(this).
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GameCardBinding extends AbstractGameCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public GameCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots, and the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Once the array is built the mapped views' tags are reset to null, and setRootTag then
        // links the root view to this binding.
        this.coverView.setTag(null);
        this.downloadProgress.setTag(null);
        this.logoView.setTag(null);
        this.categoryView.setTag(null);
        this.nameView.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the requested rebind finds all the views
        // it writes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is replaced; either bit triggers
                // the same full pass, so nothing is skipped.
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
        // Always false: the bean is not observed field by field, so a change inside an existing
        // GameBean does not rebind; only another setGameBean call does.
        return false;
    }

    @Override
    public void setGameBean(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GameBean GameBean) {
        // The field is stored before the flag and the rebind request, so the pass that follows
        // reads this bean.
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
            // Copying and clearing under the lock means a setGameBean that runs during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameBeanCata = null;
        java.lang.String gameBeanName = null;
        java.lang.String gameBeanGtype = null;
        java.lang.String tarUrl = null;
        // One local read of the bean, so every value in this pass comes from the same reference.
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean gameBean = this.gameBean;
        java.lang.String stringValueOfGTypePlusCata = null;
        java.lang.String gameBeanLogo = null;

        // Any set bit recomputes every value. With no bean each string stays null and the category
        // text becomes "null | null". A gtype of "RPG" and a cata of "Card" give "RPG | Card".
        if ((dirtyFlags & 0x3L) != 0) {



                if (gameBean != null) {
                    // read gameBean.cata
                    gameBeanCata = gameBean.getCata();
                    // read gameBean.name
                    gameBeanName = gameBean.getName();
                    // read gameBean.logo
                    gameBeanLogo = gameBean.getLogo();
                    // read gameBean.gtype
                    gameBeanGtype = gameBean.getGtype();
                    // read gameBean.img_url
                    tarUrl = gameBean.getImg_url();
                }


                // read (gameBean.gtype) + (" | ")
                stringValueOfGTypePlusCata = (gameBeanGtype) + (" | ");


                // read ((gameBean.gtype) + (" | ")) + (gameBean.cata)
                stringValueOfGTypePlusCata = stringValueOfGTypePlusCata + gameBeanCata;
        }
        // Same mask as the compute block, so values are written only in the pass that computed
        // them. logoView receives both loadUrl and setGameGo, and setDownloadInfo gets the bean
        // even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.coverView, tarUrl);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(this.downloadProgress, gameBean);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.logoView, gameBeanLogo);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.logoView, gameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, stringValueOfGTypePlusCata);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, gameBeanName);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted and routed through setGameBean; any other id leaves the binding
        // untouched and returns false.
        if (5 == variableId) {
            setGameBean((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
