/*
 * Declares the view references and the bindable gift code variable for a gift code layout. A
 * concrete subclass such as GiftCodeDetailBinding locates the views, passes them in through the
 * constructor, and implements setGiftCode to store the bean and schedule a rebind. All view fields
 * are final, so they are set once and cannot be swapped afterwards.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GiftCodeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.LinearLayout codeLayout;
    @NonNull
    public final android.widget.TextView codeTv;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView detailTv;
    @NonNull
    public final android.widget.LinearLayout copySuccessLayout;
    @NonNull
    public final android.widget.TextView copyTv;
    @NonNull
    public final android.widget.LinearLayout modeLayout;
    @NonNull
    public final android.widget.TextView convertTv;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Bindable
    protected com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean mGiftCode;

    /**
     * Forwards the binding component, root and observed-field count to ViewDataBinding, then
     * stores each view in parameter order.
     */
    protected GiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.LinearLayout codeLayout
        , android.widget.TextView codeTv
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView detailTv
        , android.widget.LinearLayout copySuccessLayout
        , android.widget.TextView copyTv
        , android.widget.LinearLayout modeLayout
        , android.widget.TextView convertTv
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.codeLayout = codeLayout;
        this.codeTv = codeTv;
        this.contentLayout = contentLayout;
        this.detailTv = detailTv;
        this.copySuccessLayout = copySuccessLayout;
        this.copyTv = copyTv;
        this.modeLayout = modeLayout;
        this.convertTv = convertTv;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the bean and mark it dirty; the views change only on the next binding
     * pass.
     */
    public abstract void setGiftCode(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean GiftCode);
}
