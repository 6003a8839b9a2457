/*
 * Binds a game's logo into an oval image. setBean stores the bean in the inherited bean field,
 * flags bit 0x1 and requests a rebind. executeBindings reads getLogo() and hands it to
 * CommonBindingAdapter.loadUrl on the inherited image view. Flag state lives in mDirtyFlags and is
 * taken and cleared under the object's lock, so flags set while a bind runs wait for the next one.
 * OvalImageBindingBase supplies both image and bean, and the private constructor passes the mapped
 * OvalImageView up to it.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class GameLogoBinding extends OvalImageBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public GameLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the OvalImageView passed up to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLogo = null;
        GameBean bean = this.bean;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the logo url null, and loadUrl is still called with it.
                if (bean != null) {
                    // read bean.logo
                    beanLogo = bean.getLogo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
           CommonBindingAdapter.loadUrl(this.image, beanLogo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them; 0x2 alone still passes the 0x3
                // test in executeBindings().
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the only one accepted, matching the id setBean notifies; other ids report false.
        if (5 == variableId) {
            setBean((GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next bind then passes a null url to loadUrl.
     */
    public void setBean(@Nullable GameBean bean) {
        this.bean = bean;
        // Set under the same lock executeBindings() uses to take and clear flags, so a change racing executeBindings() is
        // either in that run or left for the next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private GameLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[1]
            );
        // Clears the view tags on the image and the root before setRootTag attaches this binding
        // to the root.
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll overwrites the all-ones starting value of mDirtyFlags with 2 and schedules
        // the first bind.
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
