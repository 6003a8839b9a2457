/*
 * Connects a GameCategoryBean to its category block. setGameCategory stores the bean, sets dirty
 * bit 0x1, announces property 9 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock. When either bit is set, it writes
 * the bean's title into the title view, or null when no bean is set. The tag flow in slot 2 only
 * has its tag cleared here.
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

import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean;
import com.telvatia.platform.gamebox.ui.view.HeadFlowLayout;

/**
 * Binds a category block (variable 9, categoryBean): its title into slot 1. The tag flow in slot 2
 * is filled by the holder, which owns the tag click handling.
 */
public class GameCategoryBindingImpl extends GameCategoryBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    public GameCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the flow layout at 2. With no id table,
        // each one is found by its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GameCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (HeadFlowLayout) bindings[2]
            );
        this.titleView.setTag(null);
        this.tagsLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGameCategory(@Nullable GameCategoryBean gameCategory) {
        // The field is written before the lock is taken. The flag set inside the lock is what
        // makes the next pass read it again.
        this.gameCategory = gameCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable property that it changed. The id 9 must match the one
        // setVariable checks.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Nullable
    public GameCategoryBean getGameCategory() {
        return gameCategory;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending 0x1. Both lie inside the 0x3 mask, so the next
            // pass still rewrites the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (9 == variableId) {
            // A non-null value of another type throws ClassCastException at this cast. Null is
            // accepted and clears the title on the next pass.
            setGameCategory((GameCategoryBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        GameCategoryBean category = this.gameCategory;
        // Example: after invalidateAll the flags are 0x2, and after setGameCategory they are 0x1
        // or 0x3. Each gives a nonzero result with 0x3, so the title is written, and only flags of
        // 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                title = category.getTitle();
            }
            // This call sits outside the null check, so a null bean sets the text to null.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
