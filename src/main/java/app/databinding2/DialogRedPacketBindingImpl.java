/*
 * Binds a red packet rain bean to two text views. setRedPack stores the bean, marks bit 0x1 and
 * schedules a pass, and executeBindings then copies the bean's name and introduction into the
 * texts. invalidateAll marks bit 0x2 instead, which forces the same copy even when no bean was
 * set. The image and start button come from the id table and get no bound value. Dirty flags are
 * swapped out under the object's lock, so a setter racing a pass either lands before the snapshot
 * or leaves its bit for the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.model.protocol.bean.RedPackRainBean;

/**
 * Red packet rain dialog binding (dialog_red_packet). The activity name and its introduction are
 * bound from the RedPackRainBean; the start button and the close image are found by id.
 */
public class DialogRedPacketBindingImpl extends BaseRedPackRainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 3 and 4. Slots 1 and 2 hold the tagged text views that carry
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.begin_tv, 4);
    }

    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * This view receives the introduction, and mboundView1 above receives the name.
     */
    @NonNull
    private final TextView mboundView2;

    public DialogRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and 2 the bound texts, slots 3 and 4 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root LinearLayout, passed on as rootLayout. The base constructor takes only
     * the image, the start text and the root, so slots 1 and 2 are kept in this class.
     */
    private DialogRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
        );
        // mapBindings located these three views by their binding tags, so the tags are cleared
        // once the views are held.
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind. It replaces the value rather than ORing, so a
            // pending 0x1 is dropped. executeBindings tests 0x3, so either bit still triggers the
            // copy.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is redPacketAdsBean in the mapper's BR table.
        if (4 == variableId) {
            setRedPack((RedPackRainBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRedPack(@Nullable RedPackRainBean redPack) {
        // The bean is stored before the flag is set and the pass is requested, so the pass that
        // follows reads this bean.
        this.redPack = redPack;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified on property id 4, the same id setVariable accepts, and then the
        // pass is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes inside it after setRedPack don't refresh the texts.
        // Only another setRedPack or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read after the flags are taken. If a bean is set during this pass, its bit
        // is raised after the reset and queues another pass. Example: setRedPack(b) gives flags
        // 0x1, and 0x1 & 0x3 = 1, so both texts are rewritten.
        RedPackRainBean redPack = this.redPack;
        String name = null;
        String introduce = null;
        // 0x3 covers a new bean and invalidateAll; a null bean clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (redPack != null) {
                name = redPack.getName();
                introduce = redPack.getIntroduce();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, introduce);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redPack
        flag 1 (0x2L): null
    flag mapping end*/
}
