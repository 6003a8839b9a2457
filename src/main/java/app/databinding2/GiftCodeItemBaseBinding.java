/*
 * Declares the abstract binding for a gift code row: one codeText view fixed at construction, plus
 * a bindable GiftCodeBean whose getter returns the stored field while a subclass supplies the
 * setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean;

public abstract class GiftCodeItemBaseBinding extends ViewDataBinding  {

    @Bindable
    protected GiftCodeBean mGiftCode;
    @NonNull
    public final TextView codeText;

    protected GiftCodeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView codeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
    }
    /**
     * A subclass must assign mGiftCode here for getGiftCode to return it.
     */
    public abstract void setGiftCode(@Nullable GiftCodeBean giftCode);

    @Nullable
    public GiftCodeBean getGiftCode() {
        return mGiftCode;
    }
}
