/*
 * Abstract binding base holding one TextView and a bindable text string; no setter for that string
 * is declared here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding
  extends ViewDataBinding {
  @Bindable
  protected String text;
  @NonNull
  public final TextView textView;

  protected BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView _textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = _textView;
  }
}
