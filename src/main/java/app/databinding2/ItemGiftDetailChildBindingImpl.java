/*
 * Writes one GiftBean into a gift row. setGiftBean, or setVariable with id 14, stores the bean,
 * marks bit 0x1 dirty and asks for a rebind. The later executeBindings pass snapshots and clears
 * the dirty bits under the object lock, reads the bean, and pushes its values into the progress
 * bar, text views and action button. invalidateAll, called once from the constructor, forces the
 * same pass without a new bean. Nothing inside the bean is observed, so edits to its fields show
 * only after another set or invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

/**
 * Binds one GiftBean to a row of a progress bar and four text views. Variable id 14 is the only id
 * it accepts.
 */
public class ItemGiftDetailChildBindingImpl extends ItemGiftDetailChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings finds no included layouts and no views by id, and all
     * six views are located from their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The LinearLayout at slot 0. It takes no data, but its tag is cleared like the others.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a new giftBean and 0x2 a full invalidation. Starting at -1 sets every bit, so
     * the first executeBindings() pass updates every view.
     */
    private long dirtyFlags = -1L;

    public ItemGiftDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, and 1 to 5 are the child views, cast and passed
        // to the base class in the order below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices do not follow field order: name is slot 1, detail 2, progress bar 3, percent 4
     * and action 5.
     */
    private ItemGiftDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The tags served only to locate the views during mapBindings, so clearing them afterwards
        // leaves each view with no tag.
        this.progressBar.setTag(null);
        this.detailView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentView.setTag(null);
        this.actionView.setTag(null);
        // setRootTag registers this binding on the root view before invalidateAll schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGiftBean(@Nullable GiftBean GiftBean) {
        this.giftBean = GiftBean;
        // The bit is set under the same lock executeBindings() uses to snapshot and clear, so a bean set during
        // a pass is not lost.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until a pass clears the flags, and again after any
        // setGiftBean or invalidateAll.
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
            // Assigning 0x2 instead of OR-ing is enough, because 0x2 alone falls inside the 0x3
            // mask that drives every view update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The local field count passed to the base is 0, so no observable field is registered and this
     * always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear. A change made while binding sets fresh bits and is picked up by
            // a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String giftBeanDetail = null;
        boolean giftBeanChecked = false;
        int giftBeanProgress = 0;
        String giftBeanGiftName = null;
        String giftBeanProgressText = null;
        String giftBeanId = null;
        String actionText = null;
        GiftBean giftBean = this.giftBean;

        // Mask 0x3 catches a new bean (0x1) or a full invalidation (0x2). With neither bit set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the views get null text, progress 0, "0%" and the unchecked label.
            if (giftBean != null) {
                giftBeanDetail = giftBean.getDetail();
                giftBeanGiftName = giftBean.getGift_name();
                giftBeanProgress = giftBean.getProgress();
                giftBeanId = giftBean.getId();
                // Example: checked 1 gives true, while 0 or any other value gives false.
                giftBeanChecked = giftBean.getChecked() == 1;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records which label branch was taken: 0x8 when checked, 0x4 otherwise.
                dirtyFlags |= giftBeanChecked ? 0x8L : 0x4L;
            }

            // Example: progress 45 gives "45%".
            giftBeanProgressText = String.valueOf(giftBeanProgress) + "%";
            // "查看" (view) when checked == 1, otherwise "领取" (claim)
            actionText = giftBeanChecked ? "\u67e5\u770b" : "\u9886\u53d6";
        }
        // This uses the same mask as the read block, so either all five views are written in a
        // pass or none are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setProgress(giftBeanProgress);
            TextViewBindingAdapter.setText(this.detailView, giftBeanDetail);
            TextViewBindingAdapter.setText(this.nameView, giftBeanGiftName);
            TextViewBindingAdapter.setText(this.percentView, giftBeanProgressText);
            TextViewBindingAdapter.setText(this.actionView, actionText);
            // Runs on every pass with the current gift id, which is null when no bean is set, so
            // the value given to openGiftDialog always matches the bound gift.
            CommonBindingAdapter.openGiftDialog(this.actionView, giftBeanId);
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
        // Any other id returns false. A non-null value that is not a GiftBean throws
        // ClassCastException.
        if (14 == variableId) {
            setGiftBean((GiftBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
