/*
 * Calls the methods of the JavaScript bridge registered as android on the main screen's WebView,
 * as a page would, under Robolectric. Each test then checks either the screen opened next from the
 * activity, read through Screens.next, or the last script the app evaluated in a WebView. signIn
 * puts a known user into the AccountManager singleton and announces it on the bus, the way the
 * app's login screens do.
 */
package com.telvatia.platform.gamebox.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.event.LoginEvent;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.*;
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;

/** A page on the main screen calls the app through window.android (W2, W4) and the app calls the page back (W6). */
@RunWith(RobolectricTestRunner.class)
public class WebJsInterfaceTest {
    @Before
    public void signedOut() {
        AccountManager.Companion.getInstance().logout();   // the singleton may hold an earlier test's user
    }


    /**
     * The bridge object the WebView had added under the name android, which pages reach as
     * window.android.
     */
    private static WebJsInterface page(WebView webView) {
        return (WebJsInterface) shadowOf(webView).getJavascriptInterface("android");
    }

    private static WebView mainWebView() {
        return AppConstants.INSTANCE.getMainWebView();
    }

    /**
     * Class name of the next screen started from the activity, or null when none was started.
     */
    private static String opened(Activity from) {
        Intent next = Screens.next(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Uid 1001 and uname player1 are what pageLearnsOfLoginAndLogout expects back in the
     * getUserInfo JSON.
     */
    private static void signIn() {
        LoginBean user = new LoginBean();
        user.setUid("1001");
        user.setUname("player1");
        user.setToken("t1");
        AccountManager.Companion.getInstance().setUser(user); // as the login screens do, then they tell the pages:
        LiveDataBus.getInstance().with("web_login_status").postValue(new LoginEvent(1));
    }

    /** W2: each route of goFunction and the other page calls open their screen or do their work. */
    @Test
    public void pageCallsOpenNativeScreens() {
        // Screens.mainPage gives the main activity whose WebView the bridge methods act on.
        Activity main = Screens.mainPage();
        WebJsInterface js = page(mainWebView());
        js.goFunction("1", "{}"); // a sign-in that names no activity
        assertEquals(LoginGuideActivity.class.getName(), opened(main));
        // A sign-in call without an activity name leaves the ACTIVITY flag false; the newcomer
        // call next sets it true.
        assertFalse(SharedPreferenceUtil.Companion.getInstance().getBoolean(SharedPreferenceUtil.Companion.getACTIVITY(), false));
        js.goFunction("1", "{\"activity\":\"newcomer\"}");
        assertEquals(LoginGuideActivity.class.getName(), opened(main));
        assertTrue(SharedPreferenceUtil.Companion.getInstance().getBoolean(SharedPreferenceUtil.Companion.getACTIVITY(), false));
        // Type 5 opens WebViewBrowserActivity once signed in, as routes shows, yet while signed
        // out it too leads to sign-in.
        js.goFunction("5", "{}");
        assertEquals(LoginGuideActivity.class.getName(), opened(main));

        // From here a user is signed in, so routes that need an account open their own screens.
        signIn();
        Screens.next(main);
        // routes[type - 2] is the screen for types 2 to 18, 17 entries, with
        // WebViewBrowserActivity at types 5 and 13 and SearchActivity at 14 and 16.
        Class<?>[] routes = {RealNameActivity.class, BindPhoneActivity.class, ChangePasswordActivity.class,
                WebViewBrowserActivity.class, ServiceActivity.class, GamePlayRecordActivity.class, GiftAlreadyActivity.class,
                EmailCenterActivity.class, SettingActivity.class, CouponActivity.class, WelfareActivity.class,
                WebViewBrowserActivity.class, SearchActivity.class, MyDownloadActivity.class, SearchActivity.class,
                InfoWebViewActivity.class, GiftDetailActivity.class};
        // Every route gets id 3 for the detail routes to read; the message names the type that
        // failed.
        for (int type = 2; type <= 18; type++) {
            js.goFunction(String.valueOf(type), "{\"id\":\"3\"}");
            assertEquals("goFunction " + type, routes[type - 2].getName(), opened(main));
        }
        js.goFunction("18", "{}"); // a detail route with no id
        // A missing id does not stop the detail screen from opening.
        assertEquals(GiftDetailActivity.class.getName(), opened(main));
        js.goToLogin();
        assertEquals(LoginGuideActivity.class.getName(), opened(main));
        js.goToContact();
        assertEquals(ServiceActivity.class.getName(), opened(main));
        js.goGameDetail("8");
        Intent detail = Screens.next(main);
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("8", detail.getStringExtra("id"));
        // For the external mode only the Intent's data is checked, not which component handles it.
        js.goBrowser("external", "https://example.org/a");
        assertEquals(Uri.parse("https://example.org/a"), Screens.next(main).getData());
        js.goToBoxModel("https://example.org/box");
        Intent box = Screens.next(main);
        assertEquals(WebViewBrowserActivity.class.getName(), box.getComponent().getClassName());
        assertTrue(box.getBooleanExtra("hidetitle", false));
        js.clearCache();
        shadowOf(mainWebView()).setCanGoBack(true); // the page has moved on once
        js.goBack();
        Screens.next(main);
        // Both effects are read from the main WebView's shadow; goBack went back once because
        // canGoBack had been set true.
        assertTrue(shadowOf(mainWebView()).wasClearCacheCalled());
        assertEquals(1, shadowOf(mainWebView()).getGoBackInvocations());
    }

    /** goToClose on an opened page closes it and refreshes the main page. */
    @Test
    public void closingOpenedPageRefreshesMainPage() {
        Activity main = Screens.mainPage();
        // The inner mode opens the address in a new in-app screen whose WebView carries its own
        // android bridge.
        page(mainWebView()).goBrowser("inner", "https://example.org/event");
        Activity event = Screens.open(Screens.next(main));
        // That WebView is the first child of web_container, so page(eventWeb) gets a bridge object
        // separate from the main page's.
        WebView eventWeb = (WebView) ((ViewGroup) event.findViewById(R.id.web_container)).getChildAt(0);
        page(eventWeb).goToClose();
        Screens.next(event);
        assertTrue(event.isFinishing());
        // The refresh is script evaluated on the main WebView, while the closed screen just
        // finishes.
        assertEquals("window.appInform.events.reFresh()", shadowOf(mainWebView()).getLastEvaluatedJavascript());
    }

    /** W4: a page shows an ad and is told when it closes. */
    @Test
    public void adShownFromPageReportsBack() {
        Activity main = Screens.mainPage();
        // The callback carries no arguments, so the page can't tell from it which ad closed.
        page(mainWebView()).goShowAd("1", "reward-1");
        Screens.next(main);
        assertEquals("window.appInform.events.advertisementGoBack()", shadowOf(mainWebView()).getLastEvaluatedJavascript());
    }

    /** W6: the page is told who signed in, that nobody is after its logout call, and whether an app is installed. */
    @Test
    public void pageLearnsOfLoginAndLogout() {
        Activity main = Screens.mainPage();
        WebView web = mainWebView();
        signIn();
        Screens.next(main);
        assertEquals("window.appInform.events.getUserInfo({\"uname\":\"player1\",\"uid\":\"1001\"})",
                shadowOf(web).getLastEvaluatedJavascript());
        // Type 19 with empty data signs out, and the page still gets getUserInfo, with both fields
        // empty.
        page(web).goFunction("19", "");
        Screens.next(main);
        assertFalse(AccountManager.Companion.getInstance().isLogin());
        assertEquals("window.appInform.events.getUserInfo({\"uname\":\"\",\"uid\":\"\"})",
                shadowOf(web).getLastEvaluatedJavascript());
        // Names the package of the app's own R class, which the test expects to be installed;
        // isExist goes out as the string true.
        page(web).checkApk("com.qt.wfsy");
        Screens.next(main);
        assertEquals("window.appInform.events.isDownloadFile({\"isExist\":\"true\"})", shadowOf(web).getLastEvaluatedJavascript());
        // An absent package answers with the string false in the same callback.
        page(web).checkApk("com.example.absent");
        Screens.next(main);
        assertEquals("window.appInform.events.isDownloadFile({\"isExist\":\"false\"})", shadowOf(web).getLastEvaluatedJavascript());
    }
}
