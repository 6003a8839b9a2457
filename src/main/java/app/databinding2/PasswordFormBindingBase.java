package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a form with three edit fields, five text views, two images and a check box. It
 * holds views only and declares no variables, so callers read and write the views directly.
 */
public abstract class PasswordFormBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.EditText firstEdit;
    @NonNull
    public final android.widget.EditText secondEdit;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.EditText thirdEdit;

    /**
     * Constructor.
     *
     * @param _bindingComponent {@link DataBindingComponent}.
     * @param _root The root {@link View}.
     * @param _localFieldCount The local field count.
     * @param checkBox {@link android.widget.CheckBox}.
     * @param firstImage {@link android.widget.ImageView}.
     * @param secondImage {@link android.widget.ImageView}.
     * @param firstText {@link android.widget.TextView}.
     * @param secondText {@link android.widget.TextView}.
     * @param firstEdit {@link android.widget.EditText}.
     * @param secondEdit {@link android.widget.EditText}.
     * @param thirdText {@link android.widget.TextView}.
     * @param fourthText {@link android.widget.TextView}.
     * @param fifthText {@link android.widget.TextView}.
     * @param thirdEdit {@link android.widget.EditText}.
     */
    protected PasswordFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.EditText firstEdit
        , android.widget.EditText secondEdit
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        , android.widget.EditText thirdEdit
        ) {
        // The parent takes the root and the listener count, then the eleven views are stored in
        // parameter order. A subclass that passes two views of the same type swapped, such as
        // firstEdit and secondEdit, still compiles but points each field at the wrong view.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox = checkBox;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.thirdEdit = thirdEdit;
    }
}
