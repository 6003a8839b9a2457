/*
 * Abstract binding for a form layout with two EditText inputs, two TextViews and a TopBarView; the
 * constructor stores each view reference passed in by a concrete subclass, and a @Bindable
 * BindPhoneViewModel field holds the model that such a subclass binds to those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel;

public abstract class BindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText idCardEt;
  @NonNull
  public final EditText realNameEt;
  @NonNull
  public final TextView submitTv;
  @NonNull
  public final TextView tipTv;
  @NonNull
  public final TopBarView topBar;
  @Bindable
  protected BindPhoneViewModel model;

  /**
   * Subclasses must pass the views in this parameter order; swapping the two EditTexts would still
   * compile.
   */
  protected BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idCardEt, EditText realNameEt, TextView submitTv, TextView tipTv,
      TopBarView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardEt = idCardEt;
    this.realNameEt = realNameEt;
    this.submitTv = submitTv;
    this.tipTv = tipTv;
    this.topBar = topBar;
  }
}
