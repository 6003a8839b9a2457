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
    public final ImageView avatarImage;
    @NonNull
    public final CustomUserCenterItemView itemViewOne;
    @NonNull
    public final CustomUserCenterItemView itemViewTwo;
    @NonNull
    public final LinearLayout linearLayoutOne;
    @NonNull
    public final LinearLayout linearLayoutTwo;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CustomUserCenterItemView itemViewThree;
    @NonNull
    public final CustomUserCenterItemView itemViewFour;
    @NonNull
    public final CustomUserCenterItemView itemViewFive;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final CustomUserCenterItemView itemViewSix;
    @NonNull
    public final CustomUserCenterItemView itemViewSeven;
    @NonNull
    public final OvalImageView ovalAvatar;
    @NonNull
    public final LinearLayout linearLayoutThree;
    @NonNull
    public final CustomUserCenterItemView itemViewEight;
    @Bindable
    protected UserCenterViewModel userCenterViewModel;

    protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , CustomUserCenterItemView itemViewOne
        , CustomUserCenterItemView itemViewTwo
        , LinearLayout linearLayoutOne
        , LinearLayout linearLayoutTwo
        , TextView loginText
        , TextView nameText
        , CustomUserCenterItemView itemViewThree
        , CustomUserCenterItemView itemViewFour
        , CustomUserCenterItemView itemViewFive
        , ImageView imageViewSecond
        , CustomUserCenterItemView itemViewSix
        , CustomUserCenterItemView itemViewSeven
        , OvalImageView ovalAvatar
        , LinearLayout linearLayoutThree
        , CustomUserCenterItemView itemViewEight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.itemViewOne = itemViewOne;
        this.itemViewTwo = itemViewTwo;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.loginText = loginText;
        this.nameText = nameText;
        this.itemViewThree = itemViewThree;
        this.itemViewFour = itemViewFour;
        this.itemViewFive = itemViewFive;
        this.imageViewSecond = imageViewSecond;
        this.itemViewSix = itemViewSix;
        this.itemViewSeven = itemViewSeven;
        this.ovalAvatar = ovalAvatar;
        this.linearLayoutThree = linearLayoutThree;
        this.itemViewEight = itemViewEight;
    }

    public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

    @Nullable
    public UserCenterViewModel getViewModel() {
        return userCenterViewModel;
    }
}
