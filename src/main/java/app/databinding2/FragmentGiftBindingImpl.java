/*
 * Wires a gift page layout to its typed base fields. mapBindings fills an eight-slot array, the
 * root by its tag and seven children from the id table. The private constructor casts each slot
 * into the base constructor's order and keeps the root as mboundView0. With no variables, the only
 * changing state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each under the binding's own lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qt.wfsy.R;

/**
 * Binding for a layout with no variables. It only exposes views found by id.
 */
public class FragmentGiftBindingImpl extends FragmentGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view here is id-only and uses slots 1 to 7. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.top_fy, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        // gift_receive_tv lands in slot 3 and is cast to LinearLayout for giftReceivedLy, so the
        // view with that id must be a LinearLayout.
        sViewsWithIds.put(R.id.gift_receive_tv, 3);
        sViewsWithIds.put(R.id.search_parent_ly, 4);
        sViewsWithIds.put(R.id.search_ly, 5);
        sViewsWithIds.put(R.id.catalog_iv, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: slot 6 catalogIv, 3 giftReceivedLy, 5 searchLy, 4
        // searchParentLy, 2 tabLayout, 1 topFy and 7 viewPager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // The root is kept here because no base field takes it, and its binding tag is cleared
        // once it is found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called after every field is set, so the first pass is queued on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock so the 64-bit value is never seen mid-write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // There is nothing to bind, so a pass only clears the pending flag.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
