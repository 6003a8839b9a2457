/*
 * Follows the home page's catalog entry into CatalogActivity and checks the list it shows for a
 * category, in newest and then most-downloaded order. shown reads app ids from the recycler
 * adapter's list in display order. tap and waitFor are reused from HomeFragmentTest. Opening a
 * game is checked through the started intent's id extra.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static com.telvatia.platform.gamebox.ui.fragment.HomeFragmentTest.tap;
import static com.telvatia.platform.gamebox.ui.fragment.HomeFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telvatia.common.base.BaseBindingAdapter;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Backend;

/**
 * Fixes the screen at 360×640 dp, so layout and tapping behave the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CatalogActivityTest {

    /**
     * Reads the public list field of the adapter and assumes every item is a GameBean.
     */
    private static List<String> shown(CatalogActivity activity) {
        List<String> ids = new ArrayList<>();
        for (Object game : ((BaseBindingAdapter<?, ?>) activity.getMBinding().gameRecycler.getAdapter()).list) {
            ids.add(((GameBean) game).getAppid());
        }
        return ids;
    }

    @Test
    public void catalogFromHomeListsACategoryNewestAndHotAndOpensAGame() throws Exception {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getMFragmentList().get(0);
        waitFor(home::isInitialized);
        home.mBinding.catalogIv.performClick();
        // The catalog button's intent is replayed into buildActivity, so any extras it carries
        // reach CatalogActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), intent.getComponent().getClassName());

        CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, intent).setup().get();
        waitFor(() -> !shown(catalog).isEmpty());
        assertEquals(List.of("1004", "1001"), shown(catalog)); // 角色扮演, the first category, newest first

        // Switching category replaces the list, so the wait checks for an id from the new
        // category.
        tap(catalog.getMBinding().getRoot(), "策略");
        waitFor(() -> shown(catalog).contains("1002"));
        assertEquals(List.of("1006", "1002"), shown(catalog));
        // The hot radio reorders the same games, so the wait checks for the first id changing.
        catalog.getMBinding().hotRadio.performClick();
        waitFor(() -> shown(catalog).get(0).equals("1002"));
        assertEquals(List.of("1002", "1006"), shown(catalog)); // most downloaded first

        // Tapping the game's title opens the detail screen, passing its app id as the "id" extra.
        tap(catalog.getMBinding().gameRecycler, "王城英雄");
        Intent detail = shadowOf(catalog).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1006", detail.getStringExtra("id"));
    }
}
