/*
 * Abstract base for the user center page that stores sixteen views as public final fields along
 * with the current UserCenterViewModel. A subclass finds the views in the inflated layout and
 * passes them in constructor order. It also implements setViewModel so that storing a model
 * schedules a rebind. getViewModel returns whatever that setter last stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel;

/**
 * Base of the user center page: header (avatar, download and setting icons, name or login
 * prompt), coupon and gift counters and the menu items. The parameters follow the ids in
 * alphabetical order, as FragmentUserCenterBindingImpl passes them.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView downloadImage;
    @NonNull
    public final CustomUserCenterItemView emailItem;
    @NonNull
    public final CustomUserCenterItemView gameHistoryItem;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CustomUserCenterItemView activityCenterItem;
    @NonNull
    public final CustomUserCenterItemView prizeHistoryItem;
    @NonNull
    public final CustomUserCenterItemView serviceItem;
    @NonNull
    public final ImageView settingImage;
    @NonNull
    public final CustomUserCenterItemView signInItem;
    @NonNull
    public final CustomUserCenterItemView turntableItem;
    @NonNull
    public final OvalImageView avatarImage;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final CustomUserCenterItemView welfareItem;
    @Bindable
    protected UserCenterViewModel userCenterViewModel;

    /**
     * _localFieldCount reserves listener slots in the parent for observable fields. Each view
     * argument lands in the field of the same name, so swapping two arguments of one type compiles
     * but binds the wrong view.
     */
    protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView downloadImage
        , CustomUserCenterItemView emailItem
        , CustomUserCenterItemView gameHistoryItem
        , LinearLayout giftLayout
        , LinearLayout headLayout
        , TextView loginText
        , TextView nameText
        , CustomUserCenterItemView activityCenterItem
        , CustomUserCenterItemView prizeHistoryItem
        , CustomUserCenterItemView serviceItem
        , ImageView settingImage
        , CustomUserCenterItemView signInItem
        , CustomUserCenterItemView turntableItem
        , OvalImageView avatarImage
        , LinearLayout couponLayout
        , CustomUserCenterItemView welfareItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadImage = downloadImage;
        this.emailItem = emailItem;
        this.gameHistoryItem = gameHistoryItem;
        this.giftLayout = giftLayout;
        this.headLayout = headLayout;
        this.loginText = loginText;
        this.nameText = nameText;
        this.activityCenterItem = activityCenterItem;
        this.prizeHistoryItem = prizeHistoryItem;
        this.serviceItem = serviceItem;
        this.settingImage = settingImage;
        this.signInItem = signInItem;
        this.turntableItem = turntableItem;
        this.avatarImage = avatarImage;
        this.couponLayout = couponLayout;
        this.welfareItem = welfareItem;
    }

    /**
     * Implementations must store the model in userCenterViewModel, since getViewModel reads only
     * that field. Null is accepted and leaves the binding with no model.
     */
    public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public UserCenterViewModel getViewModel() {
        return userCenterViewModel;
    }
}
