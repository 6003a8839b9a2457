/*
 * Finds the web page layout's views by id, hands them to TopBarBindingBase and binds no data. The
 * static table gives each id a slot from 1 to 6. mapBindings fills an array of 7 with the root in
 * slot 0, and the private constructor casts each slot to its view type. The dirty flag only lets
 * the framework see a pass pending after construction, which executeBindings then clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

/**
 * Web page binding (activity_webview_browser); every view is found by id and nothing is bound from data.
 */
public class TopBarBindingImpl extends TopBarBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers fix the indexes the private constructor reads, so changing one
        // without the other casts the wrong view.
        sViewsWithIds.put(R.id.top_bar_rl, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.refresh_btn, 3);
        sViewsWithIds.put(R.id.content_ll, 4);
        sViewsWithIds.put(R.id.web_container, 5);
        sViewsWithIds.put(R.id.back_view, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts as -1, every bit set, so a pass counts as pending from the start, and the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TopBarView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since the only pass there is does nothing but clear it.
            mDirtyFlags = 0x1L;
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
        // No variables in this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data; clearing the flag ends the pending pass.
            mDirtyFlags = 0;
        }
    }
}
