/*
 * Keeps the user center page in sync with a UserCenterViewModel that holds five observable fields.
 * setViewModel or a field listener sets a dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits and re-reads only the fields whose masks match. It re-registers a
 * listener on each field it reads, then writes the id, coupon, libao and name texts and the
 * login-dependent visibility. Every access to dirtyFlags happens under the instance lock, so a bit
 * set while a pass runs is not lost.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a UserCenterViewModel to the user center layout. Dirty bits: 0x1 userId, 0x2 coupon, 0x4
 * libao, 0x8 login, 0x10 name (one per observed field, matching local field ids 0 to 4), 0x20 view
 * model replaced, 0x40 full rebind.
 */
public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding  {

    /**
     * No included layouts, so mapBindings binds none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slots 7 to 20 hold views found by id,
        // while slots 0 to 6 are tagged views that expressions write to.
        viewIdMap.put(com.qt.wfsy.R.id.head_ly, 7);
        viewIdMap.put(com.qt.wfsy.R.id.user_head_iv, 8);
        viewIdMap.put(com.qt.wfsy.R.id.download_iv, 9);
        viewIdMap.put(com.qt.wfsy.R.id.setting_iv, 10);
        viewIdMap.put(com.qt.wfsy.R.id.voucher_itemView, 11);
        viewIdMap.put(com.qt.wfsy.R.id.gift_itemView, 12);
        viewIdMap.put(com.qt.wfsy.R.id.turntable_itemView, 13);
        viewIdMap.put(com.qt.wfsy.R.id.qixi_itemView, 14);
        viewIdMap.put(com.qt.wfsy.R.id.sign_in_itemView, 15);
        viewIdMap.put(com.qt.wfsy.R.id.service_itemView, 16);
        viewIdMap.put(com.qt.wfsy.R.id.game_history_itemView, 17);
        viewIdMap.put(com.qt.wfsy.R.id.email_itemView, 18);
        viewIdMap.put(com.qt.wfsy.R.id.record_itemView, 19);
        viewIdMap.put(com.qt.wfsy.R.id.welfare_society, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1; the login flag alone decides its visibility.
     */
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    /**
     * Slot 3; shows "ID: " followed by the userId value.
     */
    @NonNull
    private final android.widget.TextView idText;
    /**
     * Slot 5; shows the coupon value, or "0" when it is null.
     */
    @NonNull
    private final android.widget.TextView couponText;
    /**
     * Slot 6; shows the libao value, or "0" when it is null.
     */
    @NonNull
    private final android.widget.TextView libaoText;

    // status bits
    private long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root The root {@link View}.
     */
    public FragmentUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 21 is the bindings array length, one slot for each index 0 to 20 used below.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 21, includes, viewIdMap));
    }

    /**
     * Receives the array filled by mapBindings. The views this class writes to come from tagged
     * slots 0 to 6: loginText from slot 4 and nameText from slot 2 (both stored by the parent),
     * plus the private views.
     */
    private FragmentUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one listener slot per observable field. The casts must follow the parent
        // constructor's parameter order, not slot order, and a view of the wrong type at a slot
        // fails with ClassCastException.
        super (bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView) bindings[18]
            , (com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView) bindings[14]
            , (com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView) bindings[19]
            , (com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView) bindings[15]
            , (com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView) bindings[13]
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView) bindings[20]
            );
        // Clearing the tags used for binding lookup leaves the views' tags free for other code.
        this.loginText.setTag(null);
        // The root comes from slot 0 and must be a LinearLayout, or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.idText = (android.widget.TextView) bindings[3];
        this.idText.setTag(null);
        this.couponText = (android.widget.TextView) bindings[5];
        this.couponText.setTag(null);
        this.libaoText = (android.widget.TextView) bindings[6];
        this.libaoText.setTag(null);
        // nameText was stored by the parent from slot 2, so its tag is cleared here along with the
        // others.
        this.nameText.setTag(null);

        // setRootTag links the root view back to this binding so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so
                // this one bit refreshes all views.
                dirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including an unprocessed 0x40, means the views may be out of
            // date.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of the view model. Any other id returns false and nothing is
        // stored.
        if (13 == variableId) {
            // The cast throws ClassCastException if the object is not a UserCenterViewModel. Null
            // passes the cast and leaves the binding with no model.
            setViewModel((com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel ViewModel) {
        // The field is written before the bit is set, so a pass started after the bit is seen
        // reads the new model.
        this.userCenterViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model re-reads all five fields and moves their
            // listeners to the new model's fields.
            dirtyFlags |= 0x20L;
        }
        // 13 is the same id that setVariable accepts, so observers of this binding's properties
        // hear that the view model changed.
        notifyPropertyChanged(13);
        // Scheduled even when the same model is set again, which makes the next pass re-read every
        // field.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 userId, 1
        // coupon, 2 libao, 3 login, 4 name.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCoupon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLibao((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown localFieldId reports no change, so no rebind follows.
        return false;
    }
    /**
     * Example: userId.set("42") calls this with fieldId 0 and sets bit 0x1. The returned true
     * makes the base class request a rebind. In that pass only the 0x61 mask matches, so only
     * idText is rewritten, to "ID: 42".
     */
    private boolean onChangeModelUserId(androidx.databinding.ObservableField<java.lang.String> ModelUserId, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other property ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as userId but with bit 0x2, which matches only the 0x62 mask and so only
     * couponText.
     */
    private boolean onChangeModelCoupon(androidx.databinding.ObservableField<java.lang.String> ModelCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, picked up by the 0x64 mask for libaoText.
     */
    private boolean onChangeModelLibao(androidx.databinding.ObservableField<java.lang.String> ModelLibao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8. The 0x68 mask then recomputes both login-dependent visibilities together.
     */
    private boolean onChangeModelLogin(androidx.databinding.ObservableField<java.lang.Boolean> ModelLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, read by the 0x70 mask for nameText.
     */
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets them again and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile. That later call sets 0x20 and gets its own pass.
        com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel userCenterViewModel = this.userCenterViewModel;
        // Defaults stand only for fields not re-read in this pass. Their views are skipped by the
        // same masks below, so a default is never written to a view.
        java.lang.String userCenterViewModelUserIdGet = null;
        java.lang.String userCenterViewModelCouponGet = null;
        boolean userCenterViewModelCouponIsNull = false;
        java.lang.String userCenterViewModelLibaoGet = null;
        boolean userCenterViewModelLibaoIsNull = false;
        boolean userCenterViewModelLoginGet = false;
        boolean notUserCenterViewModelLoginGet = false;
        java.lang.String userCenterViewModelNameGet = null;


        // 0x7f is the union of the seven bits 0x1 to 0x40, so this block is skipped only when no
        // bit is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 = 0x40 | 0x20 | 0x1, meaning a full rebind, a new view model, or a userId
            // change.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userCenterViewModelUserId = null;
                // With no model the field stays null. That unregisters slot 0, and Java string
                // concatenation then sets the text to "ID: null".
                if (userCenterViewModel != null) {
                    // read userCenterViewModel.userId
                    userCenterViewModelUserId = userCenterViewModel.getUserId();
                }
                // Registers a listener on the current field, or drops the old one when the field
                // is null, so only the field the view model now holds is observed.
                updateRegistration(0, userCenterViewModelUserId);
                // read "ID: " + userCenterViewModel.userId.get()
                userCenterViewModelUserIdGet = ("ID: ") + ((userCenterViewModelUserId != null) ? userCenterViewModelUserId.get() : null);
            }

            // 0x62 = 0x40 | 0x20 | 0x2, meaning a full rebind, a new model or a coupon change.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userCenterViewModelCoupon = null;
                if (userCenterViewModel != null) {
                    // read userCenterViewModel.coupon
                    userCenterViewModelCoupon = userCenterViewModel.getCoupon();
                }
                updateRegistration(1, userCenterViewModelCoupon);
                // read userCenterViewModel.coupon.get()
                userCenterViewModelCouponGet = (userCenterViewModelCoupon != null) ? userCenterViewModelCoupon.get() : null;
                // Null is kept as a flag so the coupon text can fall back to "0" further down.
                userCenterViewModelCouponIsNull = userCenterViewModelCouponGet == null;

                if((dirtyFlags & 0x62L) != 0) {
                    if(userCenterViewModelCouponIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // 0x64 adds the libao bit 0x4 to the shared bits 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userCenterViewModelLibao = null;
                if (userCenterViewModel != null) {
                    // read userCenterViewModel.libao
                    userCenterViewModelLibao = userCenterViewModel.getLibao();
                }
                updateRegistration(2, userCenterViewModelLibao);
                // read userCenterViewModel.libao.get()
                userCenterViewModelLibaoGet = (userCenterViewModelLibao != null) ? userCenterViewModelLibao.get() : null;
                userCenterViewModelLibaoIsNull = userCenterViewModelLibaoGet == null;

                if((dirtyFlags & 0x64L) != 0) {
                    if(userCenterViewModelLibaoIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // 0x68 adds the login bit 0x8 to the shared bits.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> userCenterViewModelLogin = null;
                if (userCenterViewModel != null) {
                    // read userCenterViewModel.login
                    userCenterViewModelLogin = userCenterViewModel.isLogin();
                }
                // The next step, safeUnbox, turns a null field or a null Boolean into false, so a
                // missing login value counts as logged out. Example: login holds null, so loginGet
                // is false and its negation true, which shows loginText and hides infoLayout.
                updateRegistration(3, userCenterViewModelLogin);
                // read userCenterViewModel.login.get()
                userCenterViewModelLoginGet = safeUnbox((userCenterViewModelLogin != null) ? userCenterViewModelLogin.get() : null);
                // read !userCenterViewModel.login.get()
                notUserCenterViewModelLoginGet = safeUnbox(java.lang.Boolean.valueOf(!userCenterViewModelLoginGet));
            }

            // 0x70 adds the name bit 0x10. A missing model or name value leaves nameText set to
            // null.
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> userCenterViewModelName = null;
                if (userCenterViewModel != null) {
                    // read userCenterViewModel.name
                    userCenterViewModelName = userCenterViewModel.getName();
                }
                updateRegistration(4, userCenterViewModelName);
                // read userCenterViewModel.name.get()
                userCenterViewModelNameGet = (userCenterViewModelName != null) ? userCenterViewModelName.get() : null;
            }
        }
        // libaoIsNull is only computed under this same 0x64 mask, so it is never stale here.
        if ((dirtyFlags & 0x64L) != 0) {
            // a missing libao value is shown as "0"
            if (userCenterViewModelLibaoIsNull) {
                // Example: libao.get() returns null in a pass with bit 0x4, so libaoText shows
                // "0".
                userCenterViewModelLibaoGet = "0";
            }
        }
        // a missing coupon value is shown as "0"
        java.lang.String StringValueOfModelCoupon = ((dirtyFlags & 0x62L) != 0) ? ((userCenterViewModelCouponIsNull) ? ("0") : (userCenterViewModelCouponGet)) : null;
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // Exactly one of the two is visible: loginText when logged out, infoLayout when
            // logged in.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.isVisible(this.loginText, notUserCenterViewModelLoginGet);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.isVisible(this.infoLayout, userCenterViewModelLoginGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each view is written only when its own bit or a shared 0x20/0x40 bit is set, so
            // views whose data did not change are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, userCenterViewModelUserIdGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // StringValueOfModelCoupon is null outside the 0x62 mask, but it is written only under
            // that mask, so couponText never receives that placeholder null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, StringValueOfModelCoupon);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.libaoText, userCenterViewModelLibaoGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userCenterViewModelNameGet);
        }
    }
}
