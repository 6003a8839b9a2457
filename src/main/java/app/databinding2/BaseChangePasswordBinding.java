package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Exposes the three password fields, their icons, the submit text and the toolbar. No variables
 * are bound.
 */
public abstract class BaseChangePasswordBinding
  extends ViewDataBinding {
  @NonNull
  public final EditText firstEdit;
  @NonNull
  public final EditText secondEdit;
  @NonNull
  public final EditText thirdEdit;
  @NonNull
  public final ImageView firstIcon;

  /**
   * Arguments are positional. Swapping two EditText or ImageView parameters would still compile
   * but wire the wrong view.
   */
  protected BaseChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText firstEdit, EditText secondEdit, EditText thirdEdit, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView submitText, TopBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.submitText = submitText;
    this.toolbar = toolbar;
  }
  /**
   * These final fields are declared after the constructor but are still assigned in it, as Java
   * requires.
   */
  @NonNull
  public final ImageView secondIcon; @NonNull
  public final ImageView thirdIcon; @NonNull
  public final TextView submitText; @NonNull
  public final TopBarView toolbar;
}
