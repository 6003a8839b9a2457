/*
 * Binds a layout made of a top bar, a tip text, two edit texts and a submit text. The constructor
 * looks these five views up by id and passes them to the base class in its parameter order, which
 * differs from slot order. setVariable routes one id to setViewModel, and executeBindings only
 * clears the dirty bits, so no view is written from the model.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qt.wfsy.R;

public class BindPhoneBindingImpl extends BindPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tip_tv, 2);
        sViewsWithIds.put(R.id.real_name_et, 3);
        sViewsWithIds.put(R.id.id_card_et, 4);
        sViewsWithIds.put(R.id.submit_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public BindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root with 6 slots: slot 0 holds the root LinearLayout and slots 1 to 5
        // follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which is slots 4, 3, 5, 2 and then 1. A
        // slot changed in the id table must be changed here as well.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.telvatia.platform.gamebox.ui.view.topbar.TopBarView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // Sets bit 0x2, the only bit used. The field starts as all ones, so a binding is
                // already pending before this runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the only id accepted. Any other id returns false and leaves state
        // unchanged.
        if (13 == variableId) {
            setViewModel((com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.model = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
