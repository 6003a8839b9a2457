/*
 * Covers the gift screens end to end against the stub backend. It checks the welfare screen's
 * tabs, chosen through a static page id, the A to Z list with its letter headers and category
 * filters, and a game's gift page with recommendations. It also checks claiming a code through a
 * dialog, the list of claimed gifts, and the VIP web page. Tests call Ui.signIn when a step needs
 * an account, and setUp and tearDown sign out. Network results are polled with Ui.waitFor, and
 * started screens are read as intents from the Robolectric shadows.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.helper.VipJsInterface;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.fragment.GiftClassifyFragment;
import com.telvatia.platform.gamebox.ui.fragment.GiftFragment;
import com.telvatia.platform.gamebox.ui.fragment.GiftNewestFragment;
import com.telvatia.platform.gamebox.ui.fragment.GiftVipFragment;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;
import testsupport.Ui;

/** Gifts (G1-G6): newest list, A to Z, a game's gifts, claiming a code, my gifts, the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    @Before
    public void setUp() {
        Backend.start();
        AccountManager.Companion.getInstance().logout();
    }

    @After
    public void tearDown() {
        AccountManager.Companion.getInstance().logout();
        // The page id is static on WelfareActivity's companion, so it outlives a test and chooses
        // the tab the next WelfareActivity opens on. It is set back to 0 here, the newest-gifts
        // tab.
        WelfareActivity.Companion.setPageid("0");
    }

    /**
     * Looks for a tab's fragment among the children of the GiftFragment held in fl_welfare. It
     * returns null when that tab has not been added.
     */
    private static Fragment child(FragmentActivity a, Class<? extends Fragment> type) {
        GiftFragment gifts = (GiftFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_welfare);
        for (Fragment f : gifts.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /**
     * Each call takes the next started intent, so two calls return two different starts.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void newestGiftsPageAndOpenScreens() throws Exception {
        WelfareActivity.Companion.setPageid("0");
        FragmentActivity a = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        GiftNewestFragment newest = (GiftNewestFragment) child(a, GiftNewestFragment.class);
        // The first page holds 10 gifts. Scrolling to the end loads page 2, which adds one gift
        // for 11, and page 3 comes back empty.
        assertTrue(Ui.waitFor(() -> newest.getGiftList().size() == 10));
        RefreshRecyclerView list = a.findViewById(R.id.recyclerView);
        RecyclerView rv = list.getRecyclerView();
        rv.scrollBy(0, 100000);
        assertTrue("second page appended", Ui.waitFor(() -> newest.getGiftList().size() == 11));
        rv.scrollBy(0, 100000);
        // After the empty third page, page is 3, loading has stopped, and the count stays at 11.
        assertTrue("empty third page ends paging", Ui.waitFor(() -> newest.getPage() == 3 && !list.isLoadingMore()));
        assertEquals(11, newest.getGiftList().size());

        rv.scrollToPosition(0);
        Ui.waitFor(() -> rv.getChildCount() > 0);
        // Tapping the first row opens the gift detail with that gift's id as the extra.
        rv.getChildAt(0).performClick();
        Intent detail = next(a);
        assertEquals(GiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(newest.getGiftList().get(0).getId(), detail.getStringExtra("id"));
        a.findViewById(R.id.catalog_iv).performClick();
        assertEquals(GiftClassifyActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.search_ly).performClick();
        assertEquals(SearchActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.gift_receive_tv).performClick();
        assertEquals("signed out: sign in first", LoginGuideActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void allGiftsGroupByInitialAndFilterByCategory() throws Exception {
        Activity a = Robolectric.buildActivity(GiftClassifyActivity.class).setup().get();
        RefreshRecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 11));
        // 九州剑歌 and 极速狂飙 (J) come first, under one letter header
        assertEquals("J", Ui.texts(list).get(0));
        // Games that share an initial share one header, so J appears only once among the texts.
        assertEquals(1, java.util.Collections.frequency(Ui.texts(list), "J"));
        Ui.find(a.getWindow().getDecorView(), "策略").performClick();
        // The 策略 filter leaves two rows: the T header and 铁骑三国.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("T", Ui.texts(list).get(0));
        assertTrue(Ui.texts(list).contains("铁骑三国"));
    }

    @Test
    public void allGiftsListAGiftWithNoName() throws Exception {
        GiftClassifyActivity a = Robolectric.buildActivity(GiftClassifyActivity.class).setup().get();
        RefreshRecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 11));
        // the answer as the view model hands it on, one gift without its game's name
        GiftBean named = new GiftBean();
        named.setName("铁骑三国");
        GiftBean nameless = new GiftBean();
        nameless.setGift_name("无名礼包");
        // The map is keyed by game name. The gift with no game name is filed under an empty name,
        // and the two entries must still give two rows.
        a.getMViewModel().getGiftListLiveData().setValue(Map.of("铁骑三国", List.of(named), "", List.of(nameless)));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void giftTabGroupsByInitialAndFiltersByCategory() throws Exception {
        // Page id 2 opens the welfare screen on the A to Z tab.
        WelfareActivity.Companion.setPageid("2");
        FragmentActivity a = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        View tab = child(a, GiftClassifyFragment.class).requireView();
        RefreshRecyclerView list = tab.findViewById(R.id.recyclerView);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 11));
        assertEquals("J", Ui.texts(list).get(0));
        Ui.find(tab, "休闲").performClick();
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // The 休闲 filter also leaves two rows, this time headed by M.
        assertEquals("M", Ui.texts(list).get(0));
    }

    @Test
    public void gameGiftsShowAndRecommendationsSwap() throws Exception {
        Activity a = Robolectric.buildActivity(GiftDetailActivity.class,
                new Intent().putExtra("id", "503")).setup().get();
        RecyclerView gifts = a.findViewById(R.id.recyclerView);
        RecyclerView recommend = a.findViewById(R.id.recommend_recyclerView);
        // The gifts and the recommendations load separately, so both are polled together. names
        // keeps only the texts that are game names.
        assertTrue(Ui.waitFor(() -> gifts.getAdapter().getItemCount() == 2 && names(recommend).size() == 4));
        assertTrue(Ui.texts(a.getWindow().getDecorView()).contains("铁骑三国礼包"));
        assertTrue(Ui.texts(gifts).contains("攻城礼包"));
        List<String> before = names(recommend);
        a.findViewById(R.id.change_tv).performClick();
        // Tapping change_tv must bring a recommendation set that is not empty and differs from the
        // one before.
        assertTrue(Ui.waitFor(() -> !names(recommend).isEmpty() && !names(recommend).equals(before)));
        // No new name may repeat a name shown before, and none may be the page's own game, 铁骑三国.
        for (String name : names(recommend)) assertTrue(name, !before.contains(name) && !name.equals("铁骑三国"));
        // the ad (type 1) opens its game
        adIcon(a.getWindow().getDecorView()).performClick();
        assertEquals(GameDetailActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * Searches the tree depth first for the first OvalImageView, which this test taps as the ad
     * icon.
     */
    private static View adIcon(View v) {
        if (v instanceof OvalImageView) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = adIcon(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * These are the game names that appear in the stub's data. names filters view texts down to
     * this list.
     */
    private static final List<String> GAMES = List.of("星河守望", "铁骑三国", "萌宠消消乐", "九州剑歌", "极速狂飙", "王城英雄");

    private static List<String> names(View v) {
        List<String> out = new ArrayList<>(Ui.texts(v));
        out.retainAll(GAMES);
        return out;
    }

    /** Taps "领取" on the row of the named gift; the claim dialog shown, or null. */
    private static DialogFragment claim(FragmentActivity a, String gift) throws Exception {
        RecyclerView gifts = a.findViewById(R.id.recyclerView);
        // The wait lasts until every adapter item has a bound child, so the loop below sees every
        // row.
        assertTrue(Ui.waitFor(() -> gifts.getAdapter().getItemCount() > 0 && gifts.getChildCount() == gifts.getAdapter().getItemCount()));
        for (int i = 0; i < gifts.getChildCount(); i++) {
            // 领取 is tapped on each row whose texts include the gift name.
            if (Ui.texts(gifts.getChildAt(i)).contains(gift)) Ui.find(gifts.getChildAt(i), "领取").performClick();
        }
        // Idling runs the pending work that shows the dialog before the fragment manager is
        // searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A null result means no dialog was shown, as happens when the user is signed out.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    private static boolean showsCode(DialogFragment d) {
        // A code here is two capital letters, a dash, more capital letters, a dash and word
        // characters, as in JS-GO-01. The dialog counts as showing a code once any of its texts
        // matches this pattern.
        return d.getView() != null && Ui.texts(d.getView()).stream().anyMatch(t -> t.matches("[A-Z]{2}-[A-Z]+-\\w+"));
    }

    @Test
    public void claimCodeCopyAndSeeItUnderMyGifts() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(GiftDetailActivity.class, new Intent().putExtra("id", "507")).setup().get();
        assertEquals("no dialog when signed out", null, claim(a, "萌宠欢乐礼包"));
        assertEquals(LoginGuideActivity.class.getName(), next(a).getComponent().getClassName());

        Ui.signIn();
        DialogFragment dialog = claim(a, "萌宠欢乐礼包");
        assertNotNull(dialog);
        View root = dialog.requireView();
        // The code arrives after the claim request, so the dialog is polled until it shows one.
        assertTrue(Ui.waitFor(() -> showsCode(dialog)));
        String code = Ui.texts(root).stream().filter(t -> t.startsWith("MC-")).findFirst().get();
        Ui.find(root, "复制").performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The 复制 button must put the same code on the clipboard as the first item of the primary
        // clip.
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Once the gift is claimed, the first row shows 查看.
        assertTrue(Ui.texts(((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0)).contains("查看"));

        // receive_tv opens my gifts, which must list the code just claimed.
        a.findViewById(R.id.receive_tv).performClick();
        Intent mine = next(a);
        assertEquals(GiftAlreadyActivity.class.getName(), mine.getComponent().getClassName());
        Activity already = Robolectric.buildActivity(GiftAlreadyActivity.class, mine).setup().get();
        assertTrue(Ui.waitFor(() -> Ui.texts(already.getWindow().getDecorView()).contains(code)));
    }

    @Test
    public void emptyPoolRefusalReachesUser() throws Exception {
        // gift 504 has a pool of one code: the first user takes it, the next is refused
        for (int user = 0; user < 2; user++) {
            Ui.signIn();
            FragmentActivity a = Robolectric.buildActivity(GiftDetailActivity.class, new Intent().putExtra("id", "504")).setup().get();
            DialogFragment d = claim(a, "攻城礼包");
            // Each round waits for either a code or the refusal toast without asserting, since
            // only the last round must end in a refusal.
            Ui.waitFor(() -> (d != null && showsCode(d)) || "礼包已领完".equals(ShadowToast.getTextOfLatestToast()));
        }
        // The latest toast must be the second user's refusal.
        assertEquals("礼包已领完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myGiftsListEachGamesCodes() throws Exception {
        Ui.signIn();
        // One gift is claimed from each of pages 508 and 509, which belong to two different games.
        for (String[] gift : new String[][]{{"508", "狂飙起步礼包"}, {"509", "剑歌VIP礼包"}}) {
            FragmentActivity a = Robolectric.buildActivity(GiftDetailActivity.class, new Intent().putExtra("id", gift[0])).setup().get();
            DialogFragment d = claim(a, gift[1]);
            assertTrue(Ui.waitFor(() -> showsCode(d)));
        }
        Activity already = Robolectric.buildActivity(GiftAlreadyActivity.class).setup().get();
        View root = already.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.texts(root).contains("极速狂飙"));
        assertTrue(Ui.waitFor(() -> Ui.texts(root).contains("九州剑歌") && Ui.texts(root).contains("极速狂飙")));
        java.util.List<String> texts = Ui.texts(root);
        // each game's row holds its own code
        assertTrue(texts.toString(), texts.indexOf("JS-GO-01") > texts.indexOf("极速狂飙") || texts.indexOf("JS-GO-02") > texts.indexOf("极速狂飙"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("JZ-VIP-")));
        // The right icon on my gifts opens my downloads.
        already.findViewById(R.id.right_iv).performClick();
        assertEquals(MyDownloadActivity.class.getName(), shadowOf(already).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myGiftsEmptyPageEndsPaging() throws Exception {
        Ui.signIn();
        FragmentActivity g = Robolectric.buildActivity(GiftDetailActivity.class, new Intent().putExtra("id", "510")).setup().get();
        DialogFragment d = claim(g, "萌宠节日礼包");
        assertTrue(Ui.waitFor(() -> showsCode(d)));
        GiftAlreadyActivity a = Robolectric.buildActivity(GiftAlreadyActivity.class).setup().get();
        RefreshRecyclerView list = a.findViewById(R.id.recyclerView);
        // One claimed gift gives a single row on the first page.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // The SmartRefreshLayout is the direct parent of the inner RecyclerView. Calling
        // autoLoadMore on it acts as the user's pull-up.
        SmartRefreshLayout pull = (SmartRefreshLayout) list.getRecyclerView().getParent();
        assertTrue(pull.autoLoadMore());   // the user pulls up: page 2 is empty
        assertTrue(Ui.waitFor(() -> !list.isLoadingMore()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(pull.autoLoadMore());   // paging has ended
    }

    @Test
    public void vipTabLoadsPageWithToken() throws Exception {
        // Backend.start is called again here to get the server's base URL. The VIP URL is set
        // before the screen is built.
        AppConstants.INSTANCE.setVip_url(Backend.start().url() + "platform/vip/index.html");
        LoginBean user = Ui.signIn();
        // Page id 1 opens the welfare screen on the VIP tab.
        WelfareActivity.Companion.setPageid("1");
        FragmentActivity a = Robolectric.buildActivity(WelfareActivity.class).setup().get();
        GiftVipFragment vip = (GiftVipFragment) child(a, GiftVipFragment.class);
        WebView web = vip.requireView().findViewById(R.id.webview);
        assertTrue(Ui.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        // The loaded URL must carry the signed-in user's token.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("token=" + user.getToken()));
        ((VipJsInterface) shadowOf(web).getJavascriptInterface("android")).goToLogin();
        assertEquals(LoginGuideActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
