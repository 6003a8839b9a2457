/*
 * Exposes the permission screen's image as a public final field, which the subclass constructor
 * supplies right after the parent ViewDataBinding is built.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single image view and no bindable variable, so subclasses have no data to rebind.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    // The parent is set up first, and the final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
