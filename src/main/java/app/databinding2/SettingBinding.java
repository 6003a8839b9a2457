/*
 * Exposes the views of a settings screen: a top bar, six setting rows, a checkbox, an icon and two
 * texts. It also holds the SettingViewModel the screen is bound to. The subclass supplies views
 * that are already found through the constructor, and decides in setViewModel how the model is
 * stored. getViewModel returns whatever was last stored, or null.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.SettingItemView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {

  @NonNull
  public final SettingItemView aboutItemView;

  @NonNull
  public final SettingItemView bindPhoneItemView;

  @NonNull
  public final TextView changeAccountTv;

  @NonNull
  public final SettingItemView changePasswordItemView;

  @NonNull
  public final SettingItemView chargeRecordItemView;

  @NonNull
  public final CheckBox floatCb;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final SettingItemView realNameItemView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final SettingItemView updateItemView;

  @NonNull
  public final TextView versionStatusTv;

  /**
   * Marked bindable; null until a model is set.
   */
  @Bindable
  protected SettingViewModel viewModel;

  /**
   * Views arrive in alphabetical field order, not layout order.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView aboutItemView, SettingItemView bindPhoneItemView, TextView changeAccountTv,
      SettingItemView changePasswordItemView, SettingItemView chargeRecordItemView,
      CheckBox floatCb, ImageView iconIv, SettingItemView realNameItemView, TopBarView topBarView,
      SettingItemView updateItemView, TextView versionStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItemView = aboutItemView;
    this.bindPhoneItemView = bindPhoneItemView;
    this.changeAccountTv = changeAccountTv;
    this.changePasswordItemView = changePasswordItemView;
    this.chargeRecordItemView = chargeRecordItemView;
    this.floatCb = floatCb;
    this.iconIv = iconIv;
    this.realNameItemView = realNameItemView;
    this.topBarView = topBarView;
    this.updateItemView = updateItemView;
    this.versionStatusTv = versionStatusTv;
  }

  /**
   * Returns the stored model directly; null before any model is set or after null is passed.
   */
  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations must accept null as a value.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
