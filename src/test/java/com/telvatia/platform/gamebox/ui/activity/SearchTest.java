/*
 * Exercises SearchActivity in its three modes (home games, gifts, news) against the stub backend
 * started before each test. A test opens the activity with a SEARCH_TYPE extra, types a keyword
 * and taps search through search, then gets the visible result fragment with shown and polls its
 * text with Ui.waitFor. History is read straight from SharedPreferenceUtil under a key for each
 * mode, so each test checks both what the screen shows and what was stored.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity;
import com.telvatia.platform.gamebox.ui.fragment.SearchGameFragment;
import com.telvatia.platform.gamebox.ui.fragment.SearchGiftFragment;
import com.telvatia.platform.gamebox.ui.fragment.SearchInfoFragment;
import com.telvatia.platform.gamebox.ui.fragment.search.GiftSearchFragment;
import com.telvatia.platform.gamebox.ui.fragment.search.HomeSearchFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;
import testsupport.Ui;

/** Searches (Q1-Q3): hot words from the server, results for a keyword, paging, history kept and cleared. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * SEARCH_TYPE chooses which hot-word page and which result fragment the activity shows.
     */
    private static FragmentActivity open(int type) {
        return Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra(SearchActivity.SEARCH_TYPE, type)).setup().get();
    }

    /**
     * Types into the search field and taps the search button, then idles the main looper so the
     * posted fragment swap has run before the caller looks for the result.
     */
    private static void search(FragmentActivity a, String keyword) {
        ((EditText) a.findViewById(R.id.search_et)).setText(keyword);
        a.findViewById(R.id.search_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        // isVisible skips fragments that are attached but hidden or have no view, so the lookup
        // returns the page on screen, or null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        return null;
    }

    /**
     * A cleared or never-written key reads as an empty string because of the default.
     */
    private static String history(String key) {
        return SharedPreferenceUtil.Companion.getInstance().getString(key, "");
    }

    @Test
    public void gameSearchHotHistoryAndFirstGameHeader() throws Exception {
        FragmentActivity a = open(SearchActivity.TYPE_HOME);
        View root = a.getWindow().getDecorView();
        // Hot data arrives over HTTP, so the whole window's text is polled for both a game name
        // and a category.
        assertTrue("hot names and categories", Ui.waitFor(() -> Ui.texts(root).contains("铁骑三国") && Ui.texts(root).contains("角色扮演")));
        search(a, "星河");
        SearchGameFragment result = shown(a, SearchGameFragment.class);
        assertNotNull(result);
        assertTrue(Ui.waitFor(() -> Ui.texts(result.requireView()).contains("星河守望")));
        // A single search stores exactly the keyword as the history string.
        assertEquals("星河", history("home_history"));
        // The 礼包 button in the first game's header opens the game detail screen on tab index 2.
        Ui.find(result.requireView(), "礼包").performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("the header's 礼包 opens the gifts tab", 2, detail.getIntExtra("tab", -1));

        // Back returns to the hot-word page, which now lists the keyword in its history.
        a.findViewById(R.id.back_iv).performClick();
        HomeSearchFragment home = shown(a, HomeSearchFragment.class);
        assertTrue(Ui.waitFor(() -> Ui.texts(home.requireView()).contains("星河")));
        a.findViewById(R.id.clear_history).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View ok = null;
        // The confirm dialog is a child fragment of the home search page; the last child with a
        // view supplies the 确定 button.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f.getView() != null) ok = Ui.find(f.getView(), "确定");
        ok.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirming clears both the stored history and the keyword listed on screen.
        assertEquals("", history("home_history"));
        assertFalse(Ui.texts(home.requireView()).contains("星河"));
    }

    @Test
    public void giftSearchPagesResultsAndKeepsHistory() throws Exception {
        FragmentActivity a = open(SearchActivity.TYPE_GIFT);
        View root = a.getWindow().getDecorView();
        assertTrue(Ui.waitFor(() -> Ui.texts(root).contains("攻城礼包")));
        search(a, "礼");
        SearchGiftFragment result = shown(a, SearchGiftFragment.class);
        RefreshRecyclerView list = result.requireView().findViewById(R.id.recyclerView);
        // The first page holds 10 gifts; scrolling far down loads the next page, which adds one
        // more for 11 in total.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 10));
        list.getRecyclerView().scrollBy(0, 100000);
        assertTrue("second page appended", Ui.waitFor(() -> list.getAdapter().getItemCount() == 11));
        assertEquals("礼", history("gift_history"));
        // Scrolls back to the top and waits until rows are laid out, so child 0 is the first gift.
        list.getRecyclerView().scrollToPosition(0);
        Ui.waitFor(() -> list.getRecyclerView().getChildCount() > 0);
        list.getRecyclerView().getChildAt(0).performClick();
        assertEquals(GiftDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // back on the search page, the kept keyword searches again
        a.findViewById(R.id.back_iv).performClick();
        // Ui.tap finds the history entry by its text inside the gift search page.
        Ui.tap(shown(a, GiftSearchFragment.class).requireView(), "礼");
        SearchGiftFragment again = shown(a, SearchGiftFragment.class);
        assertNotNull(again);
        assertTrue(Ui.waitFor(() -> Ui.texts(again.requireView()).contains("新手礼包")));
    }

    @Test
    public void newsSearchFindsArticlesAndOpensOne() throws Exception {
        FragmentActivity a = open(SearchActivity.TYPE_INFO);
        View root = a.getWindow().getDecorView();
        assertTrue(Ui.waitFor(() -> Ui.texts(root).contains("红包雨")));
        // Tapping a hot word runs the search and records it in info_history, just as a typed
        // keyword would be.
        Ui.tap(root, "攻略");
        SearchInfoFragment result = shown(a, SearchInfoFragment.class);
        assertNotNull(result);
        assertTrue(Ui.waitFor(() -> Ui.texts(result.requireView()).contains("九州剑歌新手攻略")
                && Ui.texts(result.requireView()).contains("萌宠消消乐高分技巧")));
        assertEquals("攻略", history("info_history"));
        RecyclerView rows = ((RefreshRecyclerView) result.requireView().findViewById(R.id.recyclerView)).getRecyclerView();
        // The first row opens its article in InfoWebViewActivity.
        rows.getChildAt(0).performClick();
        Intent article = shadowOf(a).getNextStartedActivity();
        assertEquals(InfoWebViewActivity.class.getName(), article.getComponent().getClassName());
    }

    @Test
    public void keywordMatchingNothingShowsNothingFound() throws Exception {
        FragmentActivity a = open(SearchActivity.TYPE_HOME);
        // A keyword that matches nothing leaves the adapter empty and shows the empty-state text
        // 暂无数据.
        search(a, "无此游戏");
        SearchGameFragment result = shown(a, SearchGameFragment.class);
        RefreshRecyclerView list = result.requireView().findViewById(R.id.recyclerView);
        assertTrue(Ui.waitFor(() -> Ui.texts(list).contains("暂无数据")));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
