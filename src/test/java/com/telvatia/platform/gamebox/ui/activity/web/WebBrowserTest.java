/*
 * Drives the in-app browser the way H5 pages do, through the JS interface the main page registers
 * under "android". Most tests open the main page and take its web view from the shared
 * AppConstants state. They then call an interface method and follow the started intent into the
 * next screen. The checks cover the signed load, title and file chooser handling, and back
 * navigation that runs a refresh script on the main web view. They also cover how the pay page
 * routes URL schemes, the long-press image dialog, and a launch payload that opens a game screen
 * exactly once.
 */
package com.telvatia.platform.gamebox.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.qt.wfsy.R;
import com.telvatia.common.utils.SecurityUtils;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.helper.WebJsInterface;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.MHPerActivity;
import com.telvatia.platform.gamebox.utils.UrlParse;

import java.util.Map;
import java.util.TreeMap;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import testsupport.Backend;
import testsupport.Screens;
import testsupport.Ui;

/** The in-app browser as the main page opens it (W1, W5, X3) and the launch payload the main page opens (S5). */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {

    /**
     * Returns null if no object is registered under "android", so the caller's next interface call
     * then fails with a NullPointerException.
     */
    private static WebJsInterface page(WebView webView) {
        return (WebJsInterface) shadowOf(webView).getJavascriptInterface("android");
    }

    /** W1: a page opens an address; the browser loads it signed, takes the page's title, picks a file, 返回 refreshes the main page. */
    @Test
    public void browserLoadsSignedUrlAndBackRefreshesMainPage() {
        Activity main = Screens.mainPage();
        WebView mainWebView = AppConstants.INSTANCE.getMainWebView();
        // The address already has a query (id=7), which decides how the signed parameters are
        // joined to it.
        String url = Backend.start().url() + "h5/event.html?id=7";
        page(mainWebView).goBrowser("inner", url);
        WebViewBrowserActivity browser = (WebViewBrowserActivity) Screens.open(Screens.next(main));
        ShadowWebView web = shadowOf(browser.getMWebView());

        String loaded = web.getLastLoadedUrl();
        // Because a query exists, the signed parameters follow with "&" and udid comes first,
        // right after the original id=7.
        assertTrue(loaded, loaded.startsWith(Backend.start().url() + "h5/event.html?id=7&udid="));
        // A TreeMap orders the parameters by key, which is the order their values are joined for
        // the sign check.
        Map<String, String> params = new TreeMap<>(UrlParse.getUrlParams(loaded));
        String sign = params.remove("sign");
        assertEquals("android", params.get("device"));
        assertEquals("com.qt.wfsy", params.get("package"));
        // A missing guest token must be sent as an empty value, not left out.
        assertEquals(AppConstants.INSTANCE.getGtoken() == null ? "" : AppConstants.INSTANCE.getGtoken(), params.get("token"));
        // Sign is the digest of all other values concatenated without separators in key order (for
        // example device, id, package, token, udid) followed by the salt string. If any parameter
        // is added, dropped or reordered, the digest differs.
        assertEquals(SecurityUtils.getMD5Str(String.join("", params.values()) + "SIGN_SALT_PLACEHOLDER"), sign);

        // The title assertion follows this call, since the client takes the page's title when the
        // page finishes.
        web.getWebViewClient().onPageFinished(browser.getMWebView(), loaded); // as the WebView reports a loaded page
        assertEquals(browser.getMWebView().getTitle(), ((TextView) browser.findViewById(R.id.title_tv)).getText().toString());

        // One-element holder so the lambda can record the callback's value: the chosen Uris, or
        // null.
        Uri[][] picked = new Uri[1][];
        // Returning true means the browser keeps the callback and must answer it once the picker
        // returns.
        assertTrue(web.getWebChromeClient().onShowFileChooser(browser.getMWebView(), value -> picked[0] = value, new Images()));
        Intent chooser = shadowOf(browser).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // A RESULT_OK carrying data delivers that single Uri as a one-element array.
        shadowOf(browser).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/1")));
        assertEquals(Uri.parse("content://pics/1"), picked[0][0]);
        web.getWebChromeClient().onShowFileChooser(browser.getMWebView(), value -> picked[0] = value, new Images());
        chooser = shadowOf(browser).getNextStartedActivityForResult().intent;
        // On cancel the callback is answered with null, not an empty array, which the next
        // assertion checks.
        shadowOf(browser).receiveResult(chooser, Activity.RESULT_CANCELED, null); // the user backs out of the picker
        assertNull(picked[0]);

        browser.findViewById(R.id.back_view).performClick(); // the page's 返回 does what the back key does
        Screens.next(browser);
        assertTrue(browser.isFinishing());
        // Closing the browser evaluates this refresh script in the main page's web view, so it is
        // the last JavaScript run there.
        assertEquals("window.appInform.events.reFresh()", shadowOf(mainWebView).getLastEvaluatedJavascript());
        main.findViewById(R.id.back_view).performClick();
        assertTrue(main.isFinishing());
    }

    /** W5: a page hands over to pay; the pay page sends pay-app schemes out of the app and keeps web addresses. */
    @Test
    public void payPageHandsPaySchemesToOtherApps() {
        Activity main = Screens.mainPage();
        // Starts a browser with hidetitle set to true, so the pay page shows no title bar.
        page(AppConstants.INSTANCE.getMainWebView()).JavascriptGoToPay(Backend.start().url() + "h5/pay.html");
        Intent opened = Screens.next(main);
        assertTrue(opened.getBooleanExtra("hidetitle", false));
        WebViewBrowserActivity pay = (WebViewBrowserActivity) Screens.open(opened);
        WebView web = pay.getMWebView();
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();

        // False means the web view loads ordinary https addresses itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://pay.example/cashier"));
        // The mpay scheme is consumed but starts no activity at all.
        assertTrue(client.shouldOverrideUrlLoading(web, "mpay://order/1"));
        assertNull(Screens.next(pay));
        // This scheme is consumed and sent out as a view intent whose data is the full address.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepay=1"));
        assertEquals(Uri.parse("weixin://wap/pay?prepay=1"), Screens.next(pay).getData());
        // From here, starting an activity that no app resolves fails, yet the call below still
        // returns true, so that failure is handled inside the client.
        shadowOf(pay.getApplication()).checkActivities(true); // no app here takes the next scheme
        assertTrue(client.shouldOverrideUrlLoading(web, "gamepay://order/1"));
        // after an Alipay hand-off (its intent goes out through startActivityIfNeeded) the page keeps the next addresses
        assertTrue(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=1"));
        // After the hand-off even an https address is taken over, and the client loads it into the
        // same web view itself.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://pay.example/result"));
        assertEquals("https://pay.example/result", shadowOf(web).getLastLoadedUrl());
    }

    /** X3: a long press on a picture in a page offers to share or save it. */
    @Test
    public void longPressOnImageSharesItsAddress() {
        Activity main = Screens.mainPage();
        WebView web = AppConstants.INSTANCE.getMainWebView();
        // The page is reported as loaded before the long press, as it would be for a user.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl()); // the page has loaded
        String image = Backend.start().url() + "img/banner.png";
        // The listener reads the hit test result, so it is set to an image type with this address.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        shadowOf(web).getOnLongClickListener().onLongClick(web); // the user's long press (WebView hands it to its listener)
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screens.next(main);

        // Sharing wraps a text intent carrying the image address in a chooser and dismisses the
        // dialog.
        Ui.find(dialog.getWindow().getDecorView(), "分享图片").performClick();
        Intent chooser = Screens.next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(image, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    /** S5: a launch carrying box_attach opens its content once the main page shows, and only once. */
    @Test
    public void launchPayloadOpensItsScreenOnce() {
        Bundle payload = new Bundle();
        payload.putString("mtype", "2");
        payload.putString("mid", "12");
        // The MHPerActivity is only created, never resumed. The payload it receives is what the
        // main page acts on once it shows.
        Robolectric.buildActivity(MHPerActivity.class, new Intent().putExtra("box_attach", payload)).create();

        Activity main = Screens.mainPage();
        Intent opened = Screens.next(main);
        // mtype "2" with mid "12" leads to GameDetailActivity with id "12".
        assertEquals(GameDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12", opened.getStringExtra("id"));
        // A second resume must start nothing: the payload is used up by its first use.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertNull(Screens.next(main));
    }

    /** What a page's <input type="file" accept="image/*"> asks the browser for. */
    private static class Images extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
    }
}
