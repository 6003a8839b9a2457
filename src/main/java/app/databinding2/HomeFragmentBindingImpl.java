/*
 * Binds the home screen, which has no variables of its own; its only bound content is the included
 * reload layout, whose binding reloadIc receives the forwarded calls. executeBindings clears this
 * binding's flags and runs reloadIc's pending bindings. hasPendingBindings reports work if either
 * binding has flags set. invalidateAll and setLifecycleOwner are passed on to reloadIc, and a
 * change reported by reloadIc for field id 0 sets bit 0x1 here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;
import com.qt.wfsy.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Eleven slots, matching the count given to mapBindings: slot 0 is the root, whose include
        // of layout_reload goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0
            , new String[] {"layout_reload"}
            , new int[] {1}
            , new int[] {R.layout.layout_reload});
        // Views found by id land in slots 2 to 10. The private constructor casts each slot to its
        // view type, so the two tables must agree.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner_bg_iv, 2);
        viewIdMap.put(R.id.top_fy, 3);
        viewIdMap.put(R.id.tabLayout, 4);
        viewIdMap.put(R.id.catalog_iv, 5);
        viewIdMap.put(R.id.search_parent_ly, 6);
        viewIdMap.put(R.id.search_ly, 7);
        viewIdMap.put(R.id.download_iv, 8);
        viewIdMap.put(R.id.viewPager, 9);
        viewIdMap.put(R.id.top_white_iv, 10);
    }

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not tested; with no expressions of its own, pending state
            // here only leads to running reloadIc.
            mDirtyFlags = 0;
        }
        // Runs reloadIc's bindings within this pass, so the included layout is updated together
        // with this binding.
        executeBindingsOn(reloadIc);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty nested binding counts as pending here too, so this binding is not reported
        // settled while reloadIc still has work.
        if (reloadIc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Invalidating reloadIc as well makes the next pass rebind the included layout in full.
        reloadIc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This binding holds no variables, so every id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so reloadIc uses the lifecycle this binding was given.
        reloadIc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is reloadIc, the only observed field, matching the 1 passed to the
        // super constructor.
        switch (localFieldId) {
            case 0 :
                return onReloadChanged((ReloadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onReloadChanged(ReloadLayoutBinding reload, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to accept the change; other field ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (ReloadLayoutBinding) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (SlidingTabLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[10]
            , (ViewPager) bindings[9]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
