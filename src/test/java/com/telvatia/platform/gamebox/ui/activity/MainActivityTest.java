/*
 * Drives MainActivity under Robolectric, with the MainScreens rule supplying the stub server and
 * opening screens. It covers opening a push notification, tab switching and the double-back exit,
 * the dialogs shown on start (install prompt, home ad, update), the first-launch bundled APK
 * offer, and the float view switch in settings. find moves every started intent into the started
 * list, so find and next search all intents started so far, not only the newest, and tests clear
 * that list to scope later checks. Server-side effects are checked as request counts polled with
 * until.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.ui.dialog.HomeAdDialog;
import com.telvatia.platform.gamebox.ui.dialog.InstallGameDialog;
import com.telvatia.platform.gamebox.ui.dialog.UpdateDialog;
import com.telvatia.platform.gamebox.ui.fragment.MyFragment;
import com.telvatia.platform.gamebox.ui.view.floatview.FloatViewManager;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;
import testsupport.MainScreens;

/** The native main screen: push open, tabs and back, dialogs it shows on start, bundled APK, float view. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Installer intents carry this MIME type, so matching on the type finds install attempts
     * whatever component handles them.
     */
    private static final String APK = "application/vnd.android.package-archive";
    private StubServer server;
    private Application app;
    /**
     * The application shadow hands out each started intent only once, so keeping them here lets
     * several matches run over the same history.
     */
    private final List<Intent> started = new ArrayList<>();

    @Rule
    public final MainScreens screens = new MainScreens();

    @Before
    public void setUp() {
        // Both values are read per test, after the rule has set up the server for this run.
        server = screens.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void pushOpenStartsMainScreenOnItsRoute() throws Exception {
        int reports = server.count("jPushReport");
        // The broadcast is limited to this package so only the app's own receiver gets it; its
        // extra carries a route url and a task id.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m1")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"gamebox://game?id=1002\",\"task_id\":\"t7\"}"));
        // The first activity started must be the main screen; the route itself is not opened from
        // the receiver.
        Intent main = next(i -> true);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Opening the main screen then starts the splash and the detail screen for game 1002,
        // whose id comes from the route's query.
        screens.open(main);
        assertNotNull(next(i -> i.getComponent() != null && i.getComponent().getClassName().equals(SplashActivity.class.getName())));
        assertEquals("1002", next(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(GameDetailActivity.class.getName())).getStringExtra("id"));
        // The report goes over HTTP, so its count is polled until it has risen by exactly one.
        until(() -> server.count("jPushReport") == reports + 1);
    }

    @Test
    public void pushWithALinkOpensItAndOneWithoutARouteOpensTheMainScreenOnly() throws Exception {
        // Calls the companion entry directly with a web link and a task id, without a broadcast.
        MainActivity.Companion.startThisFromPushActivity(app, "https://h5frontend.portal.example/platform/gather/index.html", "t8");
        screens.open(next(i -> true));
        assertEquals("https://h5frontend.portal.example/platform/gather/index.html", next(i -> i.getComponent() != null
                && i.getComponent().getClassName().endsWith(".WebViewBrowserActivity")).getStringExtra("url"));
        // Clearing the history here means the checks that follow see only what the second push
        // starts.
        started.clear();
        int reports = server.count("jPushReport");
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m2").putExtra(JPushInterface.EXTRA_EXTRA, "not json"));
        screens.open(next(i -> true));
        idle();
        // An extra that is not JSON gives no route, so nothing other than the main screen may
        // start.
        assertNull(find(i -> i.getComponent() != null && !i.getComponent().getClassName().equals(MainActivity.class.getName())));
        until(() -> server.count("jPushReport") == reports + 1); // the message id stands for the missing task id
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceExits() throws Exception {
        int tips = server.count("tipsReport");
        MainActivity a = launch();
        // Waits for the install prompt and its single tipsReport, so the launch work is done
        // before the tabs are tapped.
        until(() -> dialog(a, InstallGameDialog.class) != null && server.count("tipsReport") == tips + 1);
        assertNull(dialog(a, UpdateDialog.class)); // the stand-in holds no newer version
        // The radio buttons map to pager pages 0 to 3, in the order home, info, gift, my.
        a.getMBinding().infoRb.performClick();
        assertEquals(1, a.getMBinding().viewPager.getCurrentItem());
        a.getMBinding().giftRb.performClick();
        assertEquals(2, a.getMBinding().viewPager.getCurrentItem());
        a.getMBinding().myRb.performClick();
        assertEquals(3, a.getMBinding().viewPager.getCurrentItem());
        a.getMBinding().homeRb.performClick();
        assertEquals(0, a.getMBinding().viewPager.getCurrentItem());
        // The first back press only shows a toast and keeps the activity; a second press right
        // after finishes it.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    @Test
    public void screenIsInflatedOnceAppCompatIsSetUp() throws Exception {
        // AppCompat's widgets (its tints and attributes) take the place of the layout's plain ones
        assertTrue(launch().getMBinding().homeRb instanceof AppCompatRadioButton);
    }

    @Test
    public void homeAdShowsTheServersAdAndOpensItsGame() throws Exception {
        MainActivity a = launch();
        until(() -> dialog(a, HomeAdDialog.class) != null);
        HomeAdDialog ad = dialog(a, HomeAdDialog.class);
        // The ad image url is built from the stub server's base url, so it matches this run's
        // server address.
        assertEquals(server.url() + "img/home_ad.png", ad.getMBinding().getHomeAd().getImage());
        // Tapping the ad opens the detail screen for game 1002 and dismisses the dialog.
        ad.getMBinding().adIv.performClick();
        idle();
        assertEquals("1002", next(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(GameDetailActivity.class.getName())).getStringExtra("id"));
        assertNull(dialog(a, HomeAdDialog.class));
    }

    @Test
    public void publishedUpdateDownloadsWithProgressAndOpensInstaller() throws Exception {
        // server.set replaces the update reply and returns the previous one, which the finally
        // block restores so later tests see no pending update.
        JsonElement old = server.set("update", JsonParser.parseString("{\"isupdate\":1,\"pkversion\":101,\"type\":0,"
                + "\"detail\":\"修复若干问题\",\"url\":\"" + server.url() + "download/box.apk\"}"));
        try {
            MainActivity a = launch();
            until(() -> dialog(a, UpdateDialog.class) != null);
            UpdateDialog update = dialog(a, UpdateDialog.class);
            assertEquals("修复若干问题", update.getMBinding().tipText.getText().toString());
            update.getMBinding().updateText.performClick();
            // The progress bar shows as soon as the download starts, before the installer intent
            // arrives.
            assertEquals(View.VISIBLE, update.getMBinding().updateProgress.getVisibility());
            until(() -> find(i -> APK.equals(i.getType())) != null);
        } finally {
            server.set("update", old);
        }
    }

    @Test
    public void settingsUpdateCheckSaysLatestOrShowsAForcedUpdateThatCannotBeClosed() throws Exception {
        SettingActivity settings = openSettings(launch());
        settings.getMBinding().updateItemView.getChildAt(0).performClick(); // the row's tap target
        // With the default update reply, the check ends in the latest-version toast.
        until(() -> ShadowToast.showedToast("当前是最新版本"));
        JsonElement old = server.set("update", JsonParser.parseString("{\"isupdate\":1,\"pkversion\":102,\"type\":1,"
                + "\"detail\":\"必须更新\",\"url\":\"" + server.url() + "download/box.apk\"}"));
        try {
            settings.getMBinding().updateItemView.getChildAt(0).performClick();
            // The forced dialog lives in SettingActivity's own fragment manager, not in the main
            // screen's.
            until(() -> settings.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateDialog));
            UpdateDialog forced = (UpdateDialog) settings.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof UpdateDialog).findFirst().get();
            assertFalse(forced.isCancelable());
            assertEquals(View.GONE, forced.getMBinding().closeIv.getVisibility());
        } finally {
            server.set("update", old);
        }
    }

    @Test
    public void bundledApkIsOfferedForInstallOnFirstLaunchOnly() throws Exception {
        // Resetting first_open to false makes this launch count as the first; the second launch
        // below offers nothing, so the first one records that it has run.
        SharedPreferenceUtil.Companion.getInstance().setBoolean("first_open", false);
        launch();
        Intent install = next(i -> APK.equals(i.getType()));
        // The APK is shared through the app's FileProvider, whose authority is the package name
        // followed by .fileProvider.
        assertEquals(app.getPackageName() + ".fileProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("bundled_game.apk"));
        // Cleared so that only the second launch's intents are checked.
        started.clear();
        launch();
        assertNull(find(i -> APK.equals(i.getType())));
    }

    @Test
    public void floatViewShowsAndSettingsTogglesIt() throws Exception {
        // With overlay permission granted and open_float set to true, the float view shows on
        // launch.
        ShadowSettings.setCanDrawOverlays(true);
        SharedPreferenceUtil.Companion.getInstance().setBoolean("open_float", true);
        SettingActivity settings = openSettings(launch());
        assertTrue(FloatViewManager.getInstance().isShowing());
        settings.getMBinding().floatCb.performClick();
        assertFalse(FloatViewManager.getInstance().isShowing());
        // The read uses a default of true, so this passes only if false was actually written.
        assertFalse(SharedPreferenceUtil.Companion.getInstance().getBoolean("open_float", true));
        settings.getMBinding().floatCb.performClick();
        assertTrue(FloatViewManager.getInstance().isShowing());
    }

    @Test
    public void floatViewWithoutOverlayPermissionAsksForIt() throws Exception {
        // Without overlay permission, turning the switch on sends the user to the permission
        // screen and shows no float view.
        ShadowSettings.setCanDrawOverlays(false);
        SharedPreferenceUtil.Companion.getInstance().setBoolean("open_float", false);
        SettingActivity settings = openSettings(launch());
        assertFalse(FloatViewManager.getInstance().isShowing());
        settings.getMBinding().floatCb.performClick();
        assertNotNull(next(i -> Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction())));
        assertFalse(FloatViewManager.getInstance().isShowing());
    }

    /**
     * Opens the screen through the rule, then drains the main looper once so the work posted on
     * start has run.
     */
    private MainActivity launch() throws InterruptedException {
        MainActivity a = screens.open(new Intent(app, MainActivity.class));
        idle();
        return a;
    }

    /** The My tab's settings icon, as the user reaches Settings. */
    private SettingActivity openSettings(MainActivity a) throws InterruptedException {
        // The My tab is selected and idled first, so its fragment, index 3 in the list, exists
        // before its binding is used.
        a.getMBinding().myRb.performClick();
        idle();
        ((MyFragment) a.getMFragmentList().get(3)).mBinding.settingImage.performClick();
        Intent intent = next(i -> i.getComponent() != null && i.getComponent().getClassName().equals(SettingActivity.class.getName()));
        // Robolectric only records the settings intent, so the activity is built from it here.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Returns the first fragment of the given type, whether or not it has a view yet, or null if
     * there is none.
     */
    private static <T extends Fragment> T dialog(MainActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * A predicate type over intents, used by find and next.
     */
    private interface Match {
        boolean test(Intent i);
    }

    /** The first activity started so far that matches, or null. */
    private Intent find(Match m) {
        // Moves every intent not yet taken from the shadow into started, then scans the whole
        // history in start order.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i);
        for (Intent i : started) if (m.test(i)) return i;
        return null;
    }

    private Intent next(Match m) throws InterruptedException {
        // Idles first so that intents started by pending looper work are recorded, then fails the
        // test if nothing matches.
        idle();
        Intent i = find(m);
        assertNotNull(i);
        return i;
    }

    private static void idle() {
        // Runs the tasks already queued on the paused main looper; it does not wait for replies
        // still on the network.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (real HTTP round trips), at most about 5 s. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // idleUntil returns false on timeout, which becomes a failed assertion here.
        assertTrue(testsupport.Flows.idleUntil(condition));
    }
}
