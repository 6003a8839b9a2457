/*
 * Binds one text view to the view model's version observable and keeps the other views only as
 * located references. Three dirty bits drive the cycle: an observable change sets 0x1,
 * setSettingViewModel sets 0x2 and invalidateAll sets 0x4. The setters request the rebind
 * themselves, while a true return from onFieldChange leaves the scheduling to the runtime.
 * executeBindings takes the bits under the lock, reads the observable again from the current
 * model, moves the listener registration to it and writes its text. The constructor must end by
 * tagging the root and invalidating, so that the first pass runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;

/**
 * About screen binding. Only the version text is bound, taken from an observable on
 * SettingViewModel; the other views are looked up by id.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot in the array from mapBindings and must match the cast in the
        // private constructor (slot 2 is cast to TopBarView). Slots 0 and 1 have no entry here.
        sViewsWithIds.put(R.id.topBarView, 2);
        sViewsWithIds.put(R.id.user_agreement_tv, 3);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 4);
        sViewsWithIds.put(R.id.tip_tv, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The only view that executeBindings writes. It is not in the id table, so mapBindings locates
     * it by its binding tag.
     */
    @NonNull
    private final android.widget.TextView versionTv;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slot 0 is the root, slot 1 is versionTv, and slots 2–5 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is needed for the Version observable, which executeBindings registers
        // under id 0.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5], (com.telvatia.platform.gamebox.ui.view.topbar.TopBarView) bindings[2],
                (android.widget.TextView) bindings[3]
        );
        // Slot 0 must be the layout's root RelativeLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for binding once the view sits in its slot.
        this.rootLayout.setTag(null);
        this.versionTv = (android.widget.TextView) bindings[1];
        this.versionTv.setTag(null);
        // Stores this binding on the root view so the runtime can find it from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass.
        // Field initializers run before this constructor body, so the start value never survives
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen. The
        // result is true from construction until the first pass clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the "null" flag in the mapping below. It names no variable but falls inside
            // the 0x7 mask, so a full rebind still runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one; it is the Version observable registered in
                // executeBindings.
                return onVersionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown local ids report no change, so the runtime schedules no rebind for them.
        return false;
    }

    private boolean onVersionChanged(androidx.databinding.ObservableField<java.lang.String> Version, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, so the version text must be re-read.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids of the observable are ignored and return false, so no rebind follows.
        return false;
    }

    @Override
    public void setSettingViewModel(@Nullable com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel SettingViewModel) {
        // The model is stored before the bit is set, so the pass requested below reads the new
        // model.
        this.settingViewModel = SettingViewModel;
        synchronized (this) {
            // Example: flags 0x0 become 0x2 here, and 0x2 & 0x7 is nonzero, so the next pass reads
            // the version again.
            mDirtyFlags |= 0x2L;
        }
        // 13 must stay equal to the id accepted in setVariable.
        notifyPropertyChanged(13);
        // Runs even when the same model is passed again, because there is no equality check.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // An argument of another type throws ClassCastException here, before anything is
            // stored.
            setSettingViewModel((com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel) variable);
        } else {
            // Any other id returns false, so callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock. A change that arrives during the pass then sets fresh
            // flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SettingViewModelVersionGet = null;
        // Read once into a local, so the whole pass uses one model even if a setter runs
        // meanwhile.
        com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel settingViewModel = this.settingViewModel;
        androidx.databinding.ObservableField<java.lang.String> SettingViewModelVersion = null;

        // 0x7 covers a Version change, a new view model, or invalidateAll. Any of these re-reads
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {
            // finds observableField
            if (settingViewModel != null) {
                // read settingViewModel.Version
                SettingViewModelVersion = settingViewModel.getVersion();
            }
            // Registering null drops the listener on a replaced model's observable, so the old
            // model no longer triggers rebinds.
            updateRegistration(0, SettingViewModelVersion);

            if (SettingViewModelVersion != null) {
                // read settingViewModel.Version.get()
                SettingViewModelVersionGet = SettingViewModelVersion.get();
            }
        }
        // Same mask as the read above, so the text is written exactly when it was read again. A
        // pass without these bits leaves the old text in place.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null observable leaves the text null, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, SettingViewModelVersionGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingViewModel.Version
        flag 1 (0x2L): settingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
