/*
 * Runs MainActivity against the test backend and checks the first recommendation tab on the home
 * page. Every module type from 1 to 10 appears, the top banner's background follows scrolling, and
 * tapping a game card opens its detail screen. Paging appends the next page, stops on an empty
 * page and starts over on refresh. The public helpers poll the main looper for backend replies,
 * find a view by its text and tap the nearest clickable ancestor; InfoFragmentTest reuses waitFor
 * and tap. firstTab returns null until the home fragment is initialized, so waits call it afresh
 * each time.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;

import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Backend;

/**
 * A fixed screen size keeps the 600 px scroll below the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeFragmentTest {

    /** Lets the looper run until done holds (backend replies take real time), at most about 5 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        testsupport.Flows.idleUntil(done);
        // A final idle runs whatever the reply that satisfied done has posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is text, or null. */
    public static View findText(View view, String text) {
        // contentEquals also matches styled CharSequence text. The search is depth-first, so the
        // first match in child order wins, whether or not it is visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under view that reacts to a tap, or null. */
    public static View clickable(View view) {
        // Only a view with an OnClickListener counts; views that react through other listeners are
        // passed over.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the item showing text: the tap target nearest to that text. */
    public static void tap(View root, String text) {
        View view = findText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (clickable(view) == null) view = (View) view.getParent();
        clickable(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeRecommendFragment firstTab(MainActivity activity) {
        HomeFragment home = (HomeFragment) activity.getMFragmentList().get(0);
        // Returning null here, instead of failing, lets waitFor keep polling until the home
        // fragment is ready.
        if (!home.isInitialized()) return null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // The first tab is identified by banner index 0, not by its position among the child
            // fragments.
            if (f instanceof HomeRecommendFragment && ((HomeRecommendFragment) f).getBannerIndex() == 0) return (HomeRecommendFragment) f;
        }
        return null;
    }

    private static TreeSet<Integer> modulars(HomeRecommendFragment tab) {
        TreeSet<Integer> types = new TreeSet<>();
        // A TreeSet drops duplicates and sorts, so ten modules of types 1 to 10 print as "[1, 2,
        // 3, 4, 5, 6, 7, 8, 9, 10]" however often each appears.
        for (HomePageBean<?> bean : tab.getContentList()) types.add(bean.getModular());
        return types;
    }

    @Test
    public void homeShowsEveryModuleTypeAndOpensAGame() throws Exception {
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both conditions are checked on every poll because the tab and its content arrive after
        // setup returns.
        waitFor(() -> firstTab(activity) != null && !firstTab(activity).getContentList().isEmpty());
        HomeRecommendFragment tab = firstTab(activity);
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10]", modulars(tab).toString());
        RecyclerView list = ((com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView)
                tab.getView().findViewById(com.qt.wfsy.R.id.recyclerView)).getRecyclerView();
        // The adapter must render the item at position 1 with view type 2.
        assertEquals(2, list.getAdapter().getItemViewType(1));
        HomeFragment home = (HomeFragment) activity.getMFragmentList().get(0);
        // The background URL is only asserted once the banner reports itself selected.
        waitFor(home::getBannerSelected); // the top banner's background shows behind the list's top
        assertTrue(home.getBannerSelected());
        assertTrue(home.getBgUrl().endsWith("img/b1_bg.png"));
        // Scrolling 600 px clears the banner state. Scrolling back restores the list before the
        // card is searched for.
        list.scrollBy(0, 600);
        waitFor(() -> !home.getBannerSelected());
        assertTrue(!home.getBannerSelected());
        list.scrollBy(0, -600);

        tap(list, "萌宠消消乐"); // a game card of the second module
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the tapped card's game id as a string extra.
        assertEquals("1003", next.getStringExtra("id"));

        // setHomeIndex takes a module id; "2" must select pager index 1.
        activity.setHomeIndex("2"); // the second home tab, by module id
        assertEquals(1, home.mBinding.viewPager.getCurrentItem());
    }

    @Test
    public void loadMoreAppendsTheNextPageRefreshStartsAgainAndTheEmptyPageEndsPaging() throws Exception {
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> firstTab(activity) != null && !firstTab(activity).getContentList().isEmpty());
        HomeRecommendFragment tab = firstTab(activity);
        SmartRefreshLayout refresh = (SmartRefreshLayout) ((com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView)
                tab.getView().findViewById(com.qt.wfsy.R.id.recyclerView)).getRecyclerView().getParent();

        // true means a load started; the next page adds two items, taking the list from 10 to 12.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> tab.getContentList().size() > 10);
        assertEquals(12, tab.getContentList().size());
        assertTrue(refresh.autoLoadMore()); // page 3 is empty: paging ends
        waitFor(() -> !refresh.isLoading());
        assertEquals(12, tab.getContentList().size());
        // Once an empty page has come back, a further load is refused and returns false.
        assertTrue(!refresh.autoLoadMore());

        // A refresh reloads page 1, replacing the twelve items with ten and resetting the page
        // counter to 1.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> tab.getContentList().size() == 10);
        assertEquals(10, tab.getContentList().size());
        assertEquals(1, tab.getPage());
    }
}
