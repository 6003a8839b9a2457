/*
 * Runs under Robolectric with real layouts, covering an activity layout, a list item whose bean
 * fills its text, and a dialog. Each test checks the exact binding class, then that its fields are
 * the very views found by id in the root.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding2.BindPhoneBindingImpl;
import app.databinding2.ItemInfoCenterBindingImpl;
import app.databinding2.DialogShareBindingImpl;

/** Layouts inflated through DataBindingUtil come back as the binding class the app's mapper names, views bound. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * One inflater from the Robolectric application serves all tests; each inflate has no parent
     * and does not attach, so every root stands alone.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void activityLayout() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_real_name, null, false);
        // The exact class is asserted, not just ViewDataBinding, because the cast on the next line
        // relies on it.
        assertEquals(BindPhoneBindingImpl.class, binding.getClass());
        BindPhoneBindingImpl page = (BindPhoneBindingImpl) binding;
        // assertSame: the field must be the same view object the root holds.
        assertSame(page.getRoot().findViewById(R.id.real_name_et), page.realNameEt);
        assertSame(page.getRoot().findViewById(R.id.toolbar), page.topBar);
    }

    @Test
    public void listItemBindsItsBean() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_info_center, null, false);
        assertEquals(ItemInfoCenterBindingImpl.class, binding.getClass());
        ItemInfoCenterBindingImpl item = (ItemInfoCenterBindingImpl) binding;
        InfoBean info = new InfoBean();
        info.setTitle("Patch notes 1.2");
        info.setPublish_time("2026-12-01");
        item.setInfo(info);
        // Bindings apply a set variable later; executePendingBindings pushes the bean into the
        // views now so their text can be read.
        item.executePendingBindings();
        assertEquals("Patch notes 1.2", item.titleTv.getText().toString());
        assertEquals("2026-12-01", item.dateTv.getText().toString());
    }

    @Test
    public void dialogLayout() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, null, false);
        assertEquals(DialogShareBindingImpl.class, binding.getClass());
        DialogShareBindingImpl dialog = (DialogShareBindingImpl) binding;
        assertSame(dialog.getRoot().findViewById(R.id.wx_tv), dialog.wxTv);
        // This text comes from the layout itself, since no variable is set on the dialog binding.
        assertEquals("微信好友", dialog.wxTv.getText().toString());
    }
}
