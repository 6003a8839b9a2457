/*
 * Drives the main screen's My tab under Robolectric against the StubServer from the MainScreens
 * rule. Each test signs a user in straight through AccountManager, opens the tab by clicking its
 * radio button, then acts on the fragment's bindings or view model. It then checks what the server
 * counted or which activities were started. The rule gives each test a signed-out start and closes
 * the main screens afterwards, so no user carries over. Waits go through until, which idles the
 * main looper while real HTTP replies arrive. started drains the application's queue of started
 * intents, so each check sees only what was started since the last one.
 */
package com.telvatia.platform.gamebox.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.EmailCenterActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.SettingActivity;
import com.telvatia.platform.gamebox.ui.activity.SplashActivity;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.telvatia.platform.gamebox.ui.dialog.RedPackRainDialog;
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel;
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

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;
import testsupport.MainScreens;
import testsupport.Flows;

/** The My tab of the main screen: the user's counts, push binding, online time, red-pack rain and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * The same StubServer the rule started; tests read its per-key request counts, keyed like
     * "bindJpush:" plus the uid.
     */
    private StubServer server;
    private Application app;

    /**
     * JUnit needs a public field to apply the rule; its before runs ahead of setUp, so
     * screens.server() is already set there.
     */
    @Rule
    public final MainScreens screens = new MainScreens();

    @Before
    public void setUp() {
        server = screens.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsSignedInUserAndTheCountsTheServerComputed() throws Exception {
        LoginBean user = signIn();
        // The gift is taken directly on the server before the tab opens, so the count the tab
        // loads already includes it.
        Flows.post("ptboxgame/receiveGift", "{\"id\":\"501\",\"uid\":\"" + user.getUid() + "\",\"token\":\"" + user.getToken() + "\"}");
        MyFragment my = openMyTab();
        // The counts arrive asynchronously, so the wait is on the view model's fields rather than
        // on the views.
        until(() -> "1".equals(my.viewModel.getLibao().get())); // one gift code held
        assertEquals("2", my.viewModel.getCoupon().get()); // the stand-in's welcome vouchers still unused
        // Collects every TextView's text, hidden or not, so the check is on content rather than on
        // layout.
        List<String> shown = texts(my.getView(), new ArrayList<>());
        // The collected list is the assertion message, so a failure prints everything the tab
        // rendered.
        assertTrue(shown.toString(), shown.containsAll(List.of(user.getUname(), "ID: " + user.getUid(), "1", "2")));
    }

    @Test
    public void pushIsTiedToTheSignedInUser() throws Exception {
        LoginBean user = signIn();
        // Setting the user alone already ties the push alias to the uid, before any screen opens.
        assertEquals(user.getUid(), JPushInterface.getAlias());
        openMyTab();
        // Opening the tab reports the binding to the server, keyed by the uid.
        until(() -> server.count("bindJpush:" + user.getUid()) == 1);
        AccountManager.Companion.getInstance().logout();
        // Logging out clears the alias again.
        assertNull(JPushInterface.getAlias());
    }

    @Test
    public void onlineTimeIsReportedWhileSignedIn() throws Exception {
        LoginBean user = signIn();
        openMyTab();
        // Waiting for at least one report means the result doesn't depend on how many were sent by
        // the time it is checked.
        until(() -> server.count("onlinetime:" + user.getUid()) >= 1);
    }

    @Test
    public void redPackRainPollPopsUpTheRainOnceAndStartOpensIt() throws Exception {
        MyFragment my = openMyTab();
        UserCenterViewModel vm = my.viewModel;
        // Opening the tab starts the view model's poll; firstReport turning false marks that the
        // first tick has passed while still signed out.
        until(() -> !vm.getFirstReport()); // the poll's first tick, at once, is skipped
        // Signing in only after that tick means any rain must come from the manual tick below.
        signIn();
        vm.getTimeTask().run(); // the next tick, a minute later
        // The dialog is looked up by its tag in the fragment's child manager; see rain.
        until(() -> rain(my) != null);
        RedPackRainDialog rain = rain(my);
        // The tick stores the rain page's URL in preferences under RED_PACK_RAIN_URL; it must be
        // built on the server's base URL.
        String url = SharedPreferenceUtil.Companion.getInstance().getString(SharedPreferenceUtil.Companion.getRED_PACK_RAIN_URL(), "");
        assertEquals(server.url() + "platform/redpack/index.html", url);
        assertEquals("开始", text(rain.mBinding.beginTv));
        // Tapping the dialog's "开始" label opens the web browser activity on that same stored URL.
        rain.mBinding.beginTv.performClick();
        idle();
        assertEquals(url, started(WebViewBrowserActivity.class).getStringExtra("url"));
        vm.getTimeTask().run(); // already told of tonight's rain: no second pop-up
        // Gives any reply to this tick real time to arrive before the looper is idled and the
        // dialog checked.
        Thread.sleep(300);
        idle();
        assertNull(rain(my));
    }

    @Test
    public void supportEmailShowsTheAddressFromInit() throws Exception {
        // Building the splash screen starts the init that fills AppConstants; the wait below holds
        // until its email has arrived.
        Robolectric.buildActivity(SplashActivity.class).setup();
        until(() -> AppConstants.INSTANCE.getEmail() != null);
        openMyTab().mBinding.emailItem.performClick();
        // The email activity is built from the intent the tap started, so it gets the same extras.
        EmailCenterActivity email = Robolectric.buildActivity(EmailCenterActivity.class, started(EmailCenterActivity.class)).setup().get();
        assertEquals("邮箱地址：service@gamebox.example", text(email.getMBinding().emailTv));
    }

    @Test
    public void rechargeRecordsOpenWithTheUsersTokenAndNeedSignIn() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        until(() -> AppConstants.INSTANCE.getOrder_url() != null);
        // Settings opens from the My tab's settings image.
        SettingActivity settings = openSettings();
        settings.getMBinding().chargeRecordItemView.getChildAt(0).performClick(); // the row's tap target
        // While signed out, the row leads to the login guide instead of the records page.
        assertNotNull(started(LoginGuideActivity.class));
        LoginBean user = signIn();
        settings.getMBinding().chargeRecordItemView.getChildAt(0).performClick(); // the row's tap target
        // Building the page from the started intent lets its WebView load the URL it carries.
        WebViewBrowserActivity page = Robolectric.buildActivity(WebViewBrowserActivity.class,
                started(WebViewBrowserActivity.class)).setup().get();
        // The WebView is the first child of webContainer; its shadow records the last URL it was
        // asked to load.
        String loaded = shadowOf((WebView) page.getMBinding().webContainer.getChildAt(0)).getLastLoadedUrl();
        // The records URL is the order_url from init plus a query string that carries the user's
        // token.
        assertTrue(loaded, loaded.startsWith(AppConstants.INSTANCE.getOrder_url() + "?"));
        assertTrue(loaded, loaded.contains("token=" + user.getToken()));
    }

    @Test
    public void activityPagesOpenAndPrizeHistoryNeedsSignIn() throws Exception {
        MyFragment my = openMyTab();
        // Sign-in and the activity centre open without a user, each on a fixed URL.
        my.mBinding.signInItem.performClick();
        assertEquals("https://h5frontend.portal.example/platform/signIn/", started(WebViewBrowserActivity.class).getStringExtra("url"));
        my.mBinding.activityCenterItem.performClick();
        assertEquals("https://h5frontend.portal.example/platform/gather/index.html",
                started(WebViewBrowserActivity.class).getStringExtra("url"));
        // Prize history needs a user: the first tap opens the login guide, and after signIn the
        // web page with the PrizeHistoryView route opens.
        my.mBinding.prizeHistoryItem.performClick();
        assertNotNull(started(LoginGuideActivity.class));
        signIn();
        my.mBinding.prizeHistoryItem.performClick();
        assertTrue(started(WebViewBrowserActivity.class).getStringExtra("url").endsWith("#/PrizeHistoryView"));
    }

    /** A fresh quick account on the stand-in, signed in as the login screens leave it. */
    private static LoginBean signIn() {
        // Posting an empty body to member/register makes a quick account; its data object
        // deserialises as the LoginBean the app keeps.
        LoginBean user = new Gson().fromJson(Flows.post("member/register", "{}").get("data"), LoginBean.class);
        AccountManager.Companion.getInstance().setUser(user);
        return user;
    }

    private MyFragment openMyTab() throws InterruptedException {
        // Opened through the rule so that its after step closes this screen.
        MainActivity a = screens.open(new Intent(app, MainActivity.class));
        a.getMBinding().myRb.performClick();
        idle();
        // Index 3 is the My fragment in MainActivity's list; the click and idle above have
        // attached it, so its view and view model exist.
        return (MyFragment) a.getMFragmentList().get(3);
    }

    private SettingActivity openSettings() throws InterruptedException {
        openMyTab().mBinding.settingImage.performClick();
        // started drains the queue, so the settings intent must be taken here before another step
        // starts activities.
        return Robolectric.buildActivity(SettingActivity.class, started(SettingActivity.class)).setup().get();
    }

    private static RedPackRainDialog rain(MyFragment my) {
        // Returns null unless the tagged fragment is a RedPackRainDialog that is still added, so a
        // dismissed dialog reads as absent.
        Fragment f = my.getChildFragmentManager().findFragmentByTag("red_pack_rain");
        return f instanceof RedPackRainDialog && f.isAdded() ? (RedPackRainDialog) f : null;
    }

    /** The latest started activity of that type (others started meanwhile are passed over). */
    private Intent started(Class<?> type) {
        // Idles first, so clicks that post their startActivity have run before the queue is read.
        idle();
        Intent found = null;
        // Reads the application's queue to its end and keeps the last match; every intent read is
        // removed, so later calls see only newer starts.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as implicit ones, are passed over.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found = i;
        }
        assertNotNull(type.getSimpleName() + " not started", found);
        return found;
    }

    /**
     * Depth-first, with each parent before its children; visibility is not checked, so hidden
     * views count too.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void idle() {
        // Runs every task already due on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Fails the test if the condition doesn't hold within the roughly 5 s that Flows.idleUntil
        // allows.
        assertTrue(testsupport.Flows.idleUntil(condition));
    }
}
