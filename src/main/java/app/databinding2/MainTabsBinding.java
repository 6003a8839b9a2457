/*
 * Declares the main screen's tab binding: four radio buttons for the gift, home, info and my tabs
 * and a NoScrollViewPager, with no bindable variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.viewpager.NoScrollViewPager;

public abstract class MainTabsBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton giftRb;
    @NonNull
    public final RadioButton homeRb;
    @NonNull
    public final RadioButton infoRb;
    @NonNull
    public final RadioButton myRb;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Stores each view once; MainTabsBindingImpl passes them from its mapped slots with
     * localFieldCount 0.
     */
    protected MainTabsBinding(Object bindingComponent, View root, int localFieldCount, RadioButton giftRb, RadioButton homeRb, RadioButton infoRb, RadioButton myRb, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.giftRb = giftRb;
        this.homeRb = homeRb;
        this.infoRb = infoRb;
        this.myRb = myRb;
        this.viewPager = viewPager;
    }
}
