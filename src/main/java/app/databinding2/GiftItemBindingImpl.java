/*
 * Fills one gift row from a GiftBean. setGift stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under a lock, reads every bean field once,
 * derives the percent text and the action label, then writes all nine views in one batch. Besides
 * the six views held by GiftItemBinding, it keeps the root layout, the logo image and the gift
 * count text itself. invalidateAll replaces the flags with 0x2, which also passes the 0x3 test, so
 * the next pass rewrites every view.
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
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class GiftItemBindingImpl extends GiftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final OvalImageView logoImage;
    @NonNull
    private final TextView giftCountText;

    public GiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, as the private constructor reads them: 0 root, 1 logo, 2 name, 3 gift name,
        // 4 detail, 5 progress bar, 6 progress text, 7 action text, 8 gift count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftId = null;
        java.lang.String giftDetail = null;
        java.lang.String giftLogo = null;
        // These are the defaults used when gift is null: progress 0 and checked 0, which give "0%"
        // and the second label.
        int giftProgress = 0;
        int giftChecked = 0;
        java.lang.String giftName = null;
        java.lang.String giftCount = null;
        java.lang.String gameName = null;
        java.lang.String progressString = null;
        java.lang.String progressPercent = null;
        boolean isChecked = false;

        GiftBean gift = this.gift;

        java.lang.String checkedText = null;
        // Bit 0x1 (new gift) or 0x2 (invalidateAll) triggers a full read. With progress 45 and
        // checked 1, the percent text is "45%" and the action text is the first label; with
        // checked 0 or 2 it is the second label. Only a checked value of exactly 1 selects the
        // first.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null gift the strings stay null and the derived values come from the
                // defaults above, so each view gets null text or zero progress instead of keeping
                // old values.
                if (gift != null) {
                    // read gift.id
                    giftId = gift.getId();
                    // read gift.checked
                    giftChecked = gift.getChecked();
                    // read gift.detail
                    giftDetail = gift.getDetail();
                    // read gift.gift_name
                    giftName = gift.getGift_name();
                    // read gift.gift_count
                    giftCount = gift.getGift_count();
                    // read gift.progress
                    giftProgress = gift.getProgress();
                    // read gift.name
                    gameName = gift.getName();
                    // read gift.logo
                    giftLogo = gift.getLogo();
                }


                // read gift.checked == 1
                isChecked = (giftChecked) == (1);
                // read String.valueOf(gift.progress)
                progressString = String.valueOf(giftProgress);
                // read String.valueOf(gift.progress) + "%"
                progressPercent = (progressString) + ("%");
            if((dirtyFlags & 0x3L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read gift.checked == 1 ? "查看" : "领取"
                checkedText = isChecked ? "查看" : "领取";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The raw progress value is set with no scaling, so the bar's max decides how full it
            // looks; the same number, not clamped, feeds the percent text.
            this.progressBar.setProgress(giftProgress);
            TextViewBindingAdapter.setText(this.detailText, giftDetail);
            TextViewBindingAdapter.setText(this.giftNameText, giftName);
            TextViewBindingAdapter.setText(this.nameText, gameName);
           // The root layout and the gift id go to goGiftDetail; a null gift passes a null id.
           CommonBindingAdapter.goGiftDetail(this.rootLayout, giftId);
           CommonBindingAdapter.loadUrl(this.logoImage, giftLogo);
            TextViewBindingAdapter.setText(this.giftCountText, giftCount);
            TextViewBindingAdapter.setText(this.progressText, progressPercent);
            TextViewBindingAdapter.setText(this.actionText, checkedText);
        }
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
                // Replaces the flags with 0x2 alone, which still passes the 0x3 test in executeBindings().
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is handled, the same id setGift notifies; any other id returns false without
        // touching the bean.
        if (14 == variableId) {
            setGift((GiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable GiftBean gift) {
        this.gift = gift;
        // Set under the same lock executeBindings() uses, so a change racing executeBindings() is either in that run or kept
        // for the next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private GiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Every slot is written by executeBindings(), so every tag is cleared, including the three views held
        // only in this class.
        this.progressBar.setTag(null);
        this.detailText.setTag(null);
        this.giftNameText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (OvalImageView) bindings[1];
        this.logoImage.setTag(null);
        this.giftCountText = (TextView) bindings[8];
        this.giftCountText.setTag(null);
        this.progressText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2 and schedules the first bind,
        // so the row is filled even if setGift is never called.
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
