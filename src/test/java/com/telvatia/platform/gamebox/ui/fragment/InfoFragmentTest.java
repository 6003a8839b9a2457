/*
 * Opens MainActivity on the info tab and checks, against the test backend, that the shown category
 * lists ten articles under two top articles. The category pages and refreshes like the home list,
 * and the retry view recovers from a down server. An article opens with its body, and its
 * recommendations open further articles. shownCategory matches a child fragment's category id
 * against the pager's current category entry. It returns null while the fragment or its view is
 * not ready, so waits call it afresh each time.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import static com.telvatia.platform.gamebox.ui.fragment.HomeFragmentTest.tap;
import static com.telvatia.platform.gamebox.ui.fragment.HomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvatia.common.base.BaseBindingAdapter;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InfoFragmentTest {

    /**
     * Backend.start also restores the API base, so this undoes the retry test's closed-port
     * address before the next test.
     */
    @After
    public void serverBack() {
        Backend.start();
    }

    private static InfoFragment info(MainActivity activity) {
        return (InfoFragment) activity.getMFragmentList().get(1);
    }

    /** The shown category's list (the pager's current page). */
    private static InfoChildFragment shownCategory(MainActivity activity) {
        InfoFragment info = info(activity);
        if (!info.isInitialized()) return null;
        int current = info.mBinding.viewPager.getCurrentItem();
        for (Fragment f : info.getChildFragmentManager().getFragments()) {
            // A category fragment counts only once its view exists, since the tests read its list
            // through that view.
            if (f instanceof InfoChildFragment && f.getView() != null
                    && ((InfoChildFragment) f).getCategoryId().equals(info.getModularList().get(current).getId())) {
                return (InfoChildFragment) f;
            }
        }
        return null;
    }

    private static List<String> ids(List<? extends InfoBean> list) {
        List<String> ids = new ArrayList<>();
        for (InfoBean bean : list) ids.add(bean.getId());
        return ids;
    }

    private static MainActivity openInfoTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the info radio button must switch the main pager to index 1, as asserted below.
        activity.getMBinding().infoRb.performClick();
        return activity;
    }

    @Test
    public void infoTabListsACategoryWithTopArticlesPagesAndRefreshes() throws Exception {
        Backend.start();
        MainActivity activity = openInfoTab();
        // The category list and the top-article adapter fill separately, so the test waits for
        // both.
        waitFor(() -> shownCategory(activity) != null && !shownCategory(activity).getInfoList().isEmpty()
                && info(activity).mBinding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(1, activity.getMBinding().viewPager.getCurrentItem());
        InfoChildFragment news = shownCategory(activity);
        assertEquals("1", news.getCategoryId());
        assertEquals(10, news.getInfoList().size());
        // The outer list holds the top articles, which must be 301 then 303 in backend order.
        assertEquals(List.of("301", "303"), ids(((BaseBindingAdapter<InfoBean, ?>) info(activity).mBinding.recyclerView.getAdapter()).list));

        SmartRefreshLayout refresh = (SmartRefreshLayout) news.mBinding.recyclerView.getRecyclerView().getParent();
        // The second page starts at index 10, where article 315 must appear.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> news.getInfoList().size() > 10);
        assertEquals("315", news.getInfoList().get(10).getId());
        assertTrue(refresh.autoLoadMore()); // page 3 is empty: paging ends
        waitFor(() -> !refresh.isLoading());
        assertTrue(!refresh.autoLoadMore());
        // A refresh drops the second page and leaves the first page's ten items.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> news.getInfoList().size() == 10);
        assertEquals(10, news.getInfoList().size());

        // Page 1 holds the second category, with articles 303 and 304; 303 is also one of the top
        // articles.
        info(activity).mBinding.viewPager.setCurrentItem(1);
        waitFor(() -> shownCategory(activity).getInfoList().size() == 2);
        assertEquals(List.of("303", "304"), ids(shownCategory(activity).getInfoList()));
    }

    @Test
    public void serverDownShowsTheRetryStateAndRetryRecovers() throws Exception {
        Backend.start();
        // Nothing listens on port 1 of the loopback, so every request fails at connect.
        AppConstants.INSTANCE.setAPI_BASE("http://127.0.0.1:1/"); // nothing listens there
        MainActivity activity = openInfoTab();
        // A failed load must show the retry view and leave the category list empty.
        waitFor(() -> info(activity).isInitialized() && info(activity).mBinding.reloadIc.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, info(activity).mBinding.reloadIc.getRoot().getVisibility());
        assertTrue(info(activity).getModularList().isEmpty());

        Backend.start();
        // After the backend is restored, tapping the retry text reloads three categories and hides
        // the retry view.
        info(activity).mBinding.reloadIc.reloadTv.performClick();
        waitFor(() -> shownCategory(activity) != null && !shownCategory(activity).getInfoList().isEmpty());
        assertEquals(View.GONE, info(activity).mBinding.reloadIc.getRoot().getVisibility());
        assertEquals(3, info(activity).getModularList().size());
        assertEquals(10, shownCategory(activity).getInfoList().size());
    }

    @Test
    public void anArticleOpensWithItsBodyAndRecommendationsWhichOpenInTurn() throws Exception {
        Backend.start();
        MainActivity activity = openInfoTab();
        waitFor(() -> shownCategory(activity) != null && !shownCategory(activity).getInfoList().isEmpty());
        tap(shownCategory(activity).getView(), "星河守望今日开启公测");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The article screen is opened with the tapped item's id, 301.
        assertEquals("301", intent.getStringExtra("id"));

        // The started intent is only recorded, so the article screen is built from it here.
        InfoWebViewActivity article = Robolectric.buildActivity(InfoWebViewActivity.class, intent).setup().get();
        // The WebView is added to webContainer only later, so the test waits until child 0 exists
        // and is a WebView.
        waitFor(() -> article.getMBinding().webContainer.getChildCount() > 0
                && article.getMBinding().webContainer.getChildAt(0) instanceof WebView);
        // The body is loaded with loadDataWithBaseURL. Its HTML must contain the article text and
        // a width="100%" attribute.
        String html = shadowOf((WebView) article.getMBinding().webContainer.getChildAt(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("星河守望今日十点开启公测") && html.contains("width=\"100%\""));

        // Tapping a recommendation opens another article screen, this time with id 302.
        tap(article.getMBinding().recyclerView, "铁骑三国新版本前瞻");
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(InfoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("id"));
    }
}
