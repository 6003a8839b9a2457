/*
 * Abstract holder that a subclass fills once it has located the views. The subclass constructor
 * passes the four views up, and this class keeps them in public final fields that callers can
 * reach directly. The settingViewModel field is protected and @Bindable. getSettingViewModel reads
 * it, while storing it, marking it dirty and rebinding are left to the subclass through the
 * abstract setter. The view fields are fixed once construction ends, so only the view model can
 * change afterwards.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the about screen. It exposes three text views and the top bar, and holds the
 * SettingViewModel that subclasses bind.
 */
public abstract class ActivityAboutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView privacyText;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBar;
    @NonNull
    public final android.widget.TextView agreementText;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel settingViewModel;

    /**
     * Constructor.
     *
     * @param _bindingComponent {@link DataBindingComponent}.
     * @param _root The root {@link View}.
     * @param _localFieldCount The local field count.
     * @param privacyText {@link android.widget.TextView}.
     * @param tipText {@link android.widget.TextView}.
     * @param topBar {@link com.telvatia.platform.gamebox.ui.view.topbar.TopBarView}.
     * @param agreementText {@link android.widget.TextView}.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView privacyText
        , android.widget.TextView tipText
        , com.telvatia.platform.gamebox.ui.view.topbar.TopBarView topBar
        , android.widget.TextView agreementText
        ) {
        // The view model is not passed here and stays null until setSettingViewModel is called.
        super(_bindingComponent, _root, _localFieldCount);

        // The fields take the arguments in the declared parameter order, so a subclass must pass
        // privacy, tip, top bar and agreement in exactly that sequence or the wrong widget ends up
        // in a field.
        this.privacyText = privacyText;
        this.tipText = tipText;
        this.topBar = topBar;
        this.agreementText = agreementText;
    }

    /**
     * A plain read with no lock and no rebind. The result may be null, as the annotation marks.
     */
    @Nullable
    public com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel getSettingViewModel() {
        return settingViewModel;
    }

    /**
     * Sets the variable {@code settingViewModel}.
     *
     * @param settingViewModel The variable {@link com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel}.
     */
    public abstract void setSettingViewModel(@Nullable com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel settingViewModel);
}
