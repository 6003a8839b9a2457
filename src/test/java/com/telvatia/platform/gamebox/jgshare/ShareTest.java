/*
 * Drives the main page's share flows through the page's JavaScript bridge object and the dialogs
 * it opens. Results are read from the latest toast, the last script the WebView evaluated, and log
 * lines tagged JShare. Helpers register fake client packages with the shadow package manager and
 * write the event fields into shared preferences before the page opens. After each call,
 * Screens.next advances the main activity so posted work and dialogs settle before assertions run.
 * lastShare reads only the newest JShare line, so each check sees the latest share's outcome.
 */
package com.telvatia.platform.gamebox.jgshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.helper.WebJsInterface;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;
import testsupport.Screens;
import testsupport.Ui;

/** Sharing from the main page: the bottom share panel (X1), a page's direct share (X2), the plain share dialog (X4). */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Needs the main page to be open first, so getMainWebView returns its view. The cast assumes
     * the object registered under the name "android" is a WebJsInterface.
     */
    private static WebJsInterface page() {
        return (WebJsInterface) shadowOf(AppConstants.INSTANCE.getMainWebView()).getJavascriptInterface("android");
    }

    /**
     * Adds a bare PackageInfo for each name, so the app's installed-client check finds it. With no
     * arguments, nothing is installed.
     */
    private static void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** The event the red-pack-rain reply stores. */
    private static void storeEvent(String name, String introduce, String url) {
        SharedPreferenceUtil sp = SharedPreferenceUtil.Companion.getInstance();
        sp.setString(SharedPreferenceUtil.Companion.getRED_PACK_RAIN_NAME(), name);
        sp.setString(SharedPreferenceUtil.Companion.getRED_PACK_RAIN_INTRODUCE(), introduce);
        sp.setString(SharedPreferenceUtil.Companion.getRED_PACK_RAIN_URL(), url);
    }

    /** Opens the share panel as a page does and taps a platform. */
    private static Dialog tapInPanel(Activity main, String label) {
        // Calls the bridge method directly, as a page would. Screens.next then lets the panel show
        // before getLatestDialog reads it.
        page().goToShareDialog();
        Screens.next(main);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel instanceof ShareDialog && panel.isShowing());
        View item = Ui.find(panel.getWindow().getDecorView(), label);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        // The second advance lets the share callback and its toast run before the caller asserts.
        Screens.next(main);
        return panel;
    }

    private static String lastShare() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JShare");
        // Returns "" when no JShare line has been logged, which the refusal test compares against.
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    /** X1: the stored event goes to the tapped platform with its link and the app icon; the app toasts the outcome. */
    @Test
    public void panelSharesStoredEvent() {
        // Both packages are installed, so the tap passes the installed-client check and reaches
        // the share call.
        install("com.tencent.mm", "com.tencent.mobileqq");
        storeEvent("红包雨", "整点开抢", "https://h5.example/rain");
        Activity main = Screens.mainPage();
        Dialog panel = tapInPanel(main, "微信朋友圈");
        // Tapping a platform closes the panel.
        assertFalse(panel.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The stored name becomes the title, and the text is the name, a colon and the
        // introduction. The stored URL is the link, imageData is true while imagePath is null, and
        // " -> complete" marks the completion callback.
        assertEquals("share to WechatMoments: ShareParams{shareType=3, title=红包雨, text=红包雨：整点开抢, "
                + "url=https://h5.example/rain, imagePath=null, imageData=true} -> complete", lastShare());
    }

    /** Without a stored event, or without the platform's app, nothing is shared and the user is told why. */
    @Test
    public void panelRefusesWithoutEventOrClient() {
        // The first tap targets the one installed client with all event fields empty, so the
        // refusal comes from the event check.
        storeEvent("", "", "");
        install("com.tencent.mobileqq");
        Activity main = Screens.mainPage();
        tapInPanel(main, "QQ好友");
        assertEquals("暂无活动", ShadowToast.getTextOfLatestToast());
        storeEvent("红包雨", "整点开抢", "https://h5.example/rain");
        // Here the event is stored but this platform's package was never installed, so the refusal
        // comes from the client check.
        tapInPanel(main, "微信好友");
        assertEquals("无法分享,请检查是否安装第三方应用", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the share call, so no JShare line exists.
        assertEquals("", lastShare());
    }

    /** X2: a page's direct share of text, an image (fetched from the backend) and a web page; the page refreshes after. */
    @Test
    public void pageSharesTextImageAndWebPage() throws InterruptedException {
        install("com.tencent.mm", "com.tencent.mobileqq");
        Activity main = Screens.mainPage();
        WebView web = AppConstants.INSTANCE.getMainWebView();
        // The image is served by the test backend, so the image share must download it before
        // sharing.
        String image = Backend.start().url() + "img/poster.png";
        // Each row holds the two goToShare numbers, the JSON payload, and the expected log prefix.
        // Per the expected lines, (1,1) shares text with shareType 1, (2,2) an image with
        // shareType 2, and (4,3) a web page with shareType 3.
        String[][] shares = {
                {"1", "1", "{\"title\":\"T\",\"text\":\"hello\"}", "share to QQ: ShareParams{shareType=1, title=T, text=hello"},
                {"2", "2", "{\"url\":\"" + image + "\"}", "share to QZone: ShareParams{shareType=2, title=null, text=null, url=" + image},
                {"4", "3", "{\"title\":\"T\",\"text\":\"x\",\"url\":\"https://h5.example/a\"}",
                        "share to WechatMoments: ShareParams{shareType=3, title=T, text=x, url=https://h5.example/a"}};
        for (String[] share : shares) {
            // Resets the last evaluated script, so the refresh assertion can only pass if this
            // round's share triggered it.
            web.evaluateJavascript("", null);
            // Runs goToShare off the main thread, so the app must post its UI work to the main
            // looper.
            Thread bridge = new Thread(() -> page().goToShare(Integer.parseInt(share[0]), Integer.parseInt(share[1]), share[2]));
            bridge.start(); // a page's call arrives on the WebView's bridge thread
            // Waits up to five seconds. A timeout does not fail the test here; the assertions
            // below do.
            bridge.join(5000);
            Screens.next(main);
            // Passes the actual line as the failure message, so a mismatch shows what was logged.
            assertTrue(lastShare(), lastShare().startsWith(share[3]) && lastShare().endsWith("-> complete"));
            // After each completed share, the app tells the page to refresh by evaluating this
            // script on the main WebView.
            assertEquals("window.appInform.events.reFresh()", shadowOf(web).getLastEvaluatedJavascript());
        }
        // The image share's log line carries the local path of the downloaded file. A non-empty
        // file proves the download was written.
        String path = lastShareImage();
        assertTrue(path, new File(path).length() > 0);
    }

    private static String lastShareImage() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JShare")) {
            // Captures everything between "imagePath=" and the next comma in the first shareType=2
            // line. If no line matches, "" is returned and the file-length check fails.
            if (item.msg.contains("shareType=2")) return item.msg.replaceAll(".*imagePath=([^,]*),.*", "$1");
        }
        return "";
    }

    /** X4: the plain share dialog sends its text straight to QQ's or WeChat's share screen. */
    @Test
    public void shareDialogSendsTextToQqAndWeChat() {
        Activity main = Screens.mainPage();
        // Shows the ui.dialog ShareDialog through the activity's fragment manager. It is a
        // different class from the jgshare ShareDialog checked in the panel tests.
        com.telvatia.platform.gamebox.ui.dialog.ShareDialog.ShareDialogFactory.newInstance()
                .show(((AppCompatActivity) main).getSupportFragmentManager(), "share");
        // Lets the fragment transaction commit, so getLatestDialog finds the dialog.
        Screens.next(main);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        root.findViewById(R.id.qq_iv).performClick();
        // The click starts an activity, and Screens.next returns that intent.
        Intent qq = Screens.next(main);
        // Expects an explicit component inside the client's package, carrying the dialog's fixed
        // text as EXTRA_TEXT.
        assertEquals(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"), qq.getComponent());
        assertEquals("这是分享内容", qq.getStringExtra(Intent.EXTRA_TEXT));
        root.findViewById(R.id.wx_iv).performClick();
        // For the second target, only the started component's class name is checked.
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", Screens.next(main).getComponent().getClassName());
    }
}
