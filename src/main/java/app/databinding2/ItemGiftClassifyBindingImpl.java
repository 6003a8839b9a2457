/*
 * Turns a GiftBean into a gift row. setGift stores the bean, sets bit 0x1, announces property 14
 * and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags under the lock. When either bit is set, it reads the total, today count, appid, name,
 * logo and id and builds the two count labels. It then pushes these, along with the name, logo and
 * click targets, to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.qt.wfsy.R;

/**
 * Binds one GiftBean into a gift row: name, two count lines, logo, and click targets for the game
 * detail and the gift detail.
 */
public class ItemGiftClassifyBindingImpl extends ItemGiftClassifyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The first-letter view is the only one found by id. It keeps its tag and gets no data
        // here.
        sViewsWithIds.put(R.id.first_letter_tv, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final OvalImageView avatarView;
    @NonNull
    private final RelativeLayout actionLayout;
    /**
     * All bits stay set until invalidateAll assigns 2 at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemGiftClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, avatar 1, action layout 2, name 3, today 4, total 5, exchange 6 and
        // first letter 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemGiftClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstLetterTv comes from slot 7. The other four slots hold views found by layout tag,
        // giving 8 slots with the root, avatar and action layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        // These tags are cleared once mapBindings has used them to find the views.
        this.nameView.setTag(null);
        this.totalView.setTag(null);
        this.todayView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarView = (OvalImageView) bindings[1];
        this.avatarView.setTag(null);
        this.actionLayout = (RelativeLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.exchangeView.setTag(null);
        setRootTag(root);
        // The first pass this queues binds a null gift unless setGift is called before it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigning 2 replaces a pending 0x1. This loses nothing, because the 0x3 mask in
            // executeBindings covers both bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the only variable id accepted. Any other id returns false.
        if (14 == variableId) {
            // A non-null value that is not a GiftBean throws ClassCastException here. Null is
            // passed on and stored.
            setGift((GiftBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGift(@Nullable GiftBean Gift) {
        this.gift = Gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 14 that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setGift during the pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftToday = null;
        java.lang.String giftLogo = null;
        java.lang.String giftName = null;
        java.lang.String giftAppid = null;
        java.lang.String giftId = null;
        java.lang.String stringTotalExchangeConcatStringValueOfGiftTotal = null;
        java.lang.String stringTodayConcatStringValueOfGiftToday = null;
        // The total is typed as Object, so whatever the bean returns is printed through string
        // concatenation.
        java.lang.Object giftTotal = null;

        // Read once, so every getter and adapter in this pass sees the same bean.
        GiftBean gift = this.gift;

        if ((dirtyFlags & 0x3L) != 0) {
            if (gift != null) {
                giftTotal = gift.getTotal();
                giftToday = gift.getToday();
                giftAppid = gift.getAppid();
                giftName = gift.getName();
                giftLogo = gift.getLogo();
                giftId = gift.getId();
            }
            // Both labels are written even when gift is null. A null total or today value is
            // appended as the text "null".
            stringTotalExchangeConcatStringValueOfGiftTotal = ("礼包总数：") + (giftTotal);
            // Example: a bean whose total is 5 and whose today value is "2" yields the fixed total
            // prefix followed by 5 and the fixed today prefix followed by 2.
            stringTodayConcatStringValueOfGiftToday = ("今日数量：") + (giftToday);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, giftName);
            TextViewBindingAdapter.setText(this.totalView, stringTotalExchangeConcatStringValueOfGiftTotal);
            TextViewBindingAdapter.setText(this.todayView, stringTodayConcatStringValueOfGiftToday);
            // The logo string passed here is null when no gift is set.
            CommonBindingAdapter.loadUrl(this.avatarView, giftLogo);
            // The logo and the action area both open the game detail for the same appid. The
            // exchange view opens the gift detail by gift id.
            CommonBindingAdapter.goGameDetail(this.avatarView, giftAppid);
            CommonBindingAdapter.goGameDetail(this.actionLayout, giftAppid);
            CommonBindingAdapter.goGiftDetail(this.exchangeView, giftId);
        }
    }
}
