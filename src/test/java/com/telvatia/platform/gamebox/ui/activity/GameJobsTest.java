/*
 * Runs the game screens end to end in Robolectric against a stub HTTP server started through
 * Backend. It covers the detail page, its download button through download, pause, resume and
 * install, my downloads, the H5 game web view with its token check, and the JavaScript bridges.
 * Each test builds its activities directly and polls with Ui.waitFor for work that arrives later.
 * It then reads the Robolectric shadows for started intents, loaded URLs and evaluated scripts.
 * setUp clears the FileProvider path cache, and tearDown signs out, drops the main web view and
 * drains the main looper, so one test's state does not reach the next.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.download.FileInfo;
import com.telvatia.platform.gamebox.download.db.DbHolder;
import com.telvatia.platform.gamebox.helper.GameJsInterface;
import com.telvatia.platform.gamebox.helper.RealmHelper;
import com.telvatia.platform.gamebox.helper.WebJsInterface;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity;
import com.telvatia.platform.gamebox.ui.activity.web.PayWebViewActivity;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadButton;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadLongProgress;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.telvatia.platform.gamebox.ui.view.download.UpdateProgress;
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Ui;

/** Games: detail (D1), the download button (D2, D5), my downloads (D3), H5 games (D4) and the web bridges (W3, W7). */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    /**
     * This is the current test's stub backend. count gives how many requests of a name it has
     * taken, and url() is the base from which the game, download and image URLs are built.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // FileProvider keeps the paths of the first application it served; each test has its own files folder.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map inside FileProvider, so reflection is needed to reach it.
        // Clearing it makes the next content URI be built from this test's application and its
        // files folder.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Signing out keeps a test that signed in from letting the next test's H5 game pass the
        // sign-in check.
        AccountManager.Companion.getInstance().logout();
        // This drops the web view that the W3 test registered as the main web view. That view
        // belongs to an activity of a finished test.
        com.telvatia.platform.gamebox.contants.AppConstants.INSTANCE.setMainWebView(null);
        shadowOf(Looper.getMainLooper()).idle(); // deliver what was posted, so the next test's posts are not held back
    }

    /**
     * Searches a view tree depth first and returns the first view of the given type, checking a
     * view before its children and the children in index order. It returns null when nothing
     * matches, so callers that need a hit wrap it in a wait or an assert.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Opens the detail screen for a game id and returns once a download button is in the tree. The
     * result of the wait is not checked, so a timeout shows up only as a later failure.
     */
    private static GameDetailActivity detail(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("id", id);
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        Ui.waitFor(() -> find(activity.getWindow().getDecorView(), DownLoadProgress.class) != null);
        return activity;
    }

    /**
     * Reads the button's label text. The tests use it to tell the button's states apart: 下载, 继续,
     * 安装, 打开 and 开始.
     */
    private static String label(DownLoadProgress button) {
        return ((TextView) button.findViewById(R.id.download_tv)).getText().toString();
    }

    /** D1: the detail screen shows the backend's game: name, screenshots, recommendations, and its gift tab. */
    @Test
    public void detailShowsTheGameFromTheBackend() throws Exception {
        GameDetailActivity activity = detail("1001");
        View root = activity.getWindow().getDecorView();
        assertNotNull(Ui.find(root, "星河守望"));
        assertNotNull(Ui.find(root, "相关推荐"));
        assertNotNull(Ui.find(root, "铁骑三国")); // a recommended game
        // The first HorizontalScrollView holds the screenshots in its single child, and game 1001
        // has three of them.
        ViewGroup shots = (ViewGroup) find(root, android.widget.HorizontalScrollView.class).getChildAt(0);
        assertEquals(3, shots.getChildCount());
        // The claim label 领取 is looked for only after switching to the 礼包 tab.
        Ui.find(root, "礼包").performClick();
        assertNotNull(Ui.find(root, "领取"));
    }

    /** D2 + D3: download with progress, pause, resume, install through the FileProvider; the game is listed in my downloads. */
    @Test
    public void downloadPausesResumesInstallsAndShowsInMyDownloads() throws Exception {
        GameDetailActivity activity = detail("1001");
        DownLoadProgress button = find(activity.getWindow().getDecorView(), DownLoadProgress.class);
        assertEquals("下载", label(button));
        // The count is taken before the click, so the check below sees exactly one new click
        // report for this download, whatever earlier tests sent.
        int reports = server.count("clickReport");
        button.performClick();
        // The next tap is meant as a pause, so the test first waits for status 44, the one the
        // first tap leads to.
        assertTrue(Ui.waitFor(() -> button.getDownloadStatus() == 44));
        button.performClick(); // pause
        // The status and the label must both have changed before the wait ends.
        assertTrue(Ui.waitFor(() -> button.getDownloadStatus() == 45 && "继续".equals(label(button))));
        File apk = new File(activity.getExternalCacheDir(), "download/星河守望.apk");
        // The file is still short of the full 64 KiB, so the resume below has bytes left to fetch.
        assertTrue(apk.length() < 64 * 1024);
        button.performClick(); // resume from the bytes on disk
        assertTrue(Ui.waitFor(() -> "安装".equals(label(button))));
        // After the resume the file is exactly 64 KiB. A fresh download appended to the part
        // already on disk would be longer than that.
        assertEquals(64 * 1024, apk.length());
        // Download, pause and resume together still count as one click report.
        assertEquals(reports + 1, server.count("clickReport"));

        button.performClick(); // install
        // getNextStartedActivity takes the oldest start not yet read. Each call here therefore
        // sees the intent started by the tap just before it.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A content scheme shows that the APK is handed over through the FileProvider and not as a
        // file URI.
        assertEquals("content", install.getData().getScheme());

        // My downloads lists the game from the stores this download has just filled.
        MyDownloadActivity downloads = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = find(downloads.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        // The list is measured and laid out by hand so that it binds its rows before they are
        // searched, since a RecyclerView creates no child views before layout.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertNotNull(Ui.find(list, "星河守望"));
        View bar = list.findViewById(R.id.download_long_pg);
        // The long progress bar of the finished game's row reads 打开.
        assertEquals("打开", ((TextView) bar.findViewById(R.id.progress_tv)).getText().toString());
        bar.performClick(); // the finished, not installed game goes to the installer
        assertEquals("application/vnd.android.package-archive", shadowOf(downloads).getNextStartedActivity().getType());
    }

    /** D3 rule: a finished download whose game names no package goes to the installer from my downloads. */
    @Test
    public void myDownloadsInstallsAFinishedGameWithoutAPackageName() throws Exception {
        // Seeds both stores that my downloads reads. The DbHolder record has status 46, the status
        // the W3 test waits for at the end of a download, and 2048 of 2048 bytes. The Realm row
        // sets no package name.
        android.app.Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getExternalCacheDir(), "download/无名游戏.apk");
        apk.getParentFile().mkdirs();
        // This writes a real 2048-byte file on disk, the same size the record gives as both the
        // total and the amount done.
        java.nio.file.Files.write(apk.toPath(), new byte[2048]);
        new DbHolder(app).saveFileInfo(new FileInfo("9001", server.url() + "download/g9001.apk", apk.getPath(), 2048, 2048, 46));
        DownloadRealmModel row = new DownloadRealmModel();
        row.setId("9001");
        row.setName("无名游戏");
        row.setDownloadUrl(server.url() + "download/g9001.apk");
        row.setIcon(server.url() + "img/g1001.png");
        // copyToRealmOrUpdate inserts the row, or replaces one that has the same id.
        RealmHelper.getInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(row));
        MyDownloadActivity downloads = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = find(downloads.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewById(R.id.download_long_pg).performClick();
        assertEquals("application/vnd.android.package-archive", shadowOf(downloads).getNextStartedActivity().getType());
    }

    /** D2 rule: a download button bound to another game, as a list row is, listens to that game alone. */
    @Test
    public void reboundDownloadButtonLeavesItsFormerGame() throws Exception {
        MyDownloadActivity host = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        // The button is made in code with no layout attributes and is then bound twice, as a
        // recycled list row would be.
        DownLoadButton button = new DownLoadButton(host, null);
        button.setDownloadInfo("甲", server.url() + "download/g9101.apk", "9101", null, false);
        button.setDownloadInfo("乙", server.url() + "download/g9102.apk", "9102", null, false);
        // After the rebind, the first game's LiveDataBus channel must have no observers left and
        // the second game's channel must have one.
        assertFalse(LiveDataBus.getInstance().with("9101").hasObservers());
        assertTrue(LiveDataBus.getInstance().with("9102").hasObservers());
    }

    /** Download views made in code, with only a context, show their progress as those from a layout do. */
    @Test
    public void downloadViewsMadeInCodeShowTheirProgress() throws Exception {
        MyDownloadActivity host = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        // Each view is built with its one-argument constructor, the one that takes only a context
        // and that inflating a layout does not use.
        UpdateProgress update = new UpdateProgress(host);
        update.updateProgress(new FileInfo("9201", server.url() + "download/box.apk", "box.apk", 2048, 512, 44));
        // 512 of 2048 bytes is a quarter, so the progress text must read 25%.
        assertEquals("25%", ((TextView) update.findViewById(R.id.progress_tv)).getText().toString());
        DownLoadLongProgress bar = new DownLoadLongProgress(host);
        bar.setDownloadInfo("丙", server.url() + "download/g9202.apk", "9202", "1M", null, false);
        // A bar that has just been bound, with nothing downloaded, reads 0%.
        assertEquals("0%", ((TextView) bar.findViewById(R.id.progress_tv)).getText().toString());
        DownLoadButton button = new DownLoadButton(host);
        button.setDownloadInfo("丁", server.url() + "download/g9203.apk", "9203", null, false);
        // A button made from a context alone must still have inflated its label view.
        assertNotNull(button.findViewById(R.id.download_tv));
    }

    /** D5: installing a game flips its button to 打开 (which launches it), removing it flips it back,
     *  and a screen coming back re-checks what is installed. */
    @Test
    public void buttonsFollowInstallsRemovalsAndScreenChanges() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("id", "1003");
        // The controller is kept so that the test can pause and resume the screen later.
        org.robolectric.android.controller.ActivityController<GameDetailActivity> controller = Robolectric.buildActivity(GameDetailActivity.class, intent).setup();
        GameDetailActivity activity = controller.get();
        assertTrue(Ui.waitFor(() -> find(activity.getWindow().getDecorView(), DownLoadProgress.class) != null));
        DownLoadProgress button = find(activity.getWindow().getDecorView(), DownLoadProgress.class);
        assertEquals("下载", label(button));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.mengchong";
        shadowOf(activity.getPackageManager()).installPackage(info); // installed while the screen was away
        // Pausing and resuming is the only event here that can let the screen learn of a package
        // added without a broadcast, so the check below shows the screen re-checks installed
        // packages on resume.
        controller.pause().resume();
        // Status 1 goes with the label 打开, and status 0 goes with 下载 further down.
        assertTrue(Ui.waitFor(() -> button.getDownloadStatus() == 1 && "打开".equals(label(button))));
        // The shadow package manager resolves a launcher intent only when one is registered, so a
        // launcher activity is added for the package before 打开 is tapped.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(info.packageName);
        android.content.pm.ResolveInfo home = new android.content.pm.ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = info.packageName;
        home.activityInfo.name = info.packageName + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launch, home);
        button.performClick();
        // The started intent must name the installed game's package.
        assertEquals(info.packageName, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // The package is deleted from the shadow first, so a re-check prompted by the broadcast
        // finds it gone.
        shadowOf(activity.getPackageManager()).deletePackage(info.packageName);
        // This time the removal and the addition are announced by broadcast and not by a pause and
        // resume.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + info.packageName)));
        assertTrue(Ui.waitFor(() -> button.getDownloadStatus() == 0 && "下载".equals(label(button))));
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));
        assertTrue(Ui.waitFor(() -> button.getDownloadStatus() == 1 && "打开".equals(label(button))));
    }

    /** D4: an H5 game opens full screen in its orientation after the token check; signed out it asks to sign in. */
    @Test
    public void h5GameOpensAfterTheTokenCheck() throws Exception {
        // Game 1002 is an H5 game, so its button reads 开始 where a download game reads 下载.
        GameDetailActivity activity = detail("1002");
        DownLoadProgress button = find(activity.getWindow().getDecorView(), DownLoadProgress.class);
        assertEquals("开始", label(button));
        button.performClick();
        // When signed out, the tap starts the sign-in guide and not the game.
        assertEquals(LoginGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Ui.signIn();
        button.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed into a real GameWebViewActivity so that its web view,
        // orientation and window flags can be checked.
        GameWebViewActivity game = Robolectric.buildActivity(GameWebViewActivity.class, next).setup().get();
        DdtWebView web = find(game.getWindow().getDecorView(), DdtWebView.class);
        assertTrue(Ui.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        // Only the prefix of the URL is fixed: the stub's game page followed by a query string.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.url() + "h5/game.html?"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());
        // The window flags must include FLAG_FULLSCREEN.
        assertTrue((game.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    /** D4 rules: a refused token sends the player to sign in; back asks before leaving the game. */
    @Test
    public void refusedTokenSendsToSignInAndBackAsksFirst() throws Exception {
        LoginBean user = Ui.signIn();
        // The token is replaced with one that the token check refuses, as the wait for finishing
        // below shows.
        user.setToken("expired");
        AccountManager.Companion.getInstance().setUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameWebViewActivity.class)
                .putExtra("url", server.url() + "h5/game.html?appid=1004").putExtra("orientation", 0).putExtra("id", "1004");
        GameWebViewActivity game = Robolectric.buildActivity(GameWebViewActivity.class, intent).setup().get();
        // A refused token makes the screen finish and start the sign-in guide.
        assertTrue(Ui.waitFor(game::isFinishing));
        assertEquals(LoginGuideActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());

        // A fresh sign-in gives a token that passes the check, so the second screen stays open and
        // the back key can be tried.
        Ui.signIn();
        GameWebViewActivity again = Robolectric.buildActivity(GameWebViewActivity.class, intent).setup().get();
        again.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        // Idling runs the posted work before the fragment manager is searched for the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The back key alone must not finish the screen. The screen must instead show the dialog
        // asking whether to leave.
        assertFalse(again.isFinishing());
        // The confirm dialog is the first fragment in the screen's fragment manager, and its text
        // is searched in the dialog's own window.
        assertNotNull(Ui.find(((androidx.fragment.app.DialogFragment) again.getSupportFragmentManager().getFragments().get(0))
                .getDialog().getWindow().getDecorView(), "请问您是否退出当前页面?"));
    }

    /** W7: the game page turns the screen and hands pay pages to the pay screen. */
    @Test
    public void gamePageBridgeTurnsTheScreenAndHandsOffPay() throws Exception {
        Ui.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameWebViewActivity.class)
                .putExtra("url", server.url() + "h5/game.html?appid=1004").putExtra("orientation", 0).putExtra("id", "1004");
        GameWebViewActivity game = Robolectric.buildActivity(GameWebViewActivity.class, intent).setup().get();
        DdtWebView web = find(game.getWindow().getDecorView(), DdtWebView.class);
        // The bridge is called directly, as the page script would call it. Orientation 1 must turn
        // the screen to sensor landscape, and that change is applied once the main looper runs.
        new GameJsInterface(web).setOrientation(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());

        // The client is called as a page navigation would call it. A URL containing CenterToPay
        // must be handed to PayWebViewActivity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://pay.example/CenterToPay?order=1");
        Intent pay = shadowOf(game).getNextStartedActivity();
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        PayWebViewActivity page = Robolectric.buildActivity(PayWebViewActivity.class, pay).setup().get();
        // The pay screen must load exactly the URL it was handed.
        assertEquals("https://pay.example/CenterToPay?order=1", shadowOf(find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());

        // A wallet URL with the alipays scheme also goes to the pay screen. That screen passes the
        // URL on to another app and finishes.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=1");
        PayWebViewActivity wallet = Robolectric.buildActivity(PayWebViewActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        assertEquals("alipays", shadowOf(wallet).getNextStartedActivity().getScheme());
        assertTrue(wallet.isFinishing());
    }

    /** W3: a web page downloads a game, pauses it and checks for it; the download lands in my downloads with its size. */
    @Test
    public void webPageDownloadsPausesAndChecksAGame() throws Exception {
        GameDetailActivity host = detail("1005"); // any screen of the app hosts web pages
        DdtWebView web = new DdtWebView(host);
        // The web view is added to the screen's content so that it sits in a window like a web
        // view from a layout.
        host.addContentView(web, new ViewGroup.LayoutParams(10, 10));
        // The view is registered as the main web view, which tearDown clears again. The bridge's
        // answers are read from this view's evaluated scripts.
        com.telvatia.platform.gamebox.contants.AppConstants.INSTANCE.setMainWebView(web);
        WebJsInterface bridge = new WebJsInterface(web);
        bridge.checkApk("com.example.kuangbiao");
        shadowOf(Looper.getMainLooper()).idle();
        // For a package that is not installed, checkApk answers the page by calling isDownloadFile
        // with isExist set to false. The answer is posted to the main looper, which is why the
        // test idles first.
        assertEquals("window.appInform.events.isDownloadFile({\"isExist\":\"false\"})", shadowOf(web).getLastEvaluatedJavascript());
        bridge.openApk("com.example.kuangbiao", server.url() + "h5/game.html");
        // For a package that is not installed, openApk starts an intent whose data is the given
        // URL.
        assertEquals(server.url() + "h5/game.html", shadowOf(host).getNextStartedActivity().getDataString());
        // This is the JSON a page sends. It gives fileName, url, id, icon, packName and a gamesize
        // of 120 with no unit.
        String json = "{\"fileName\":\"极速狂飙\",\"url\":\"" + server.url() + "download/g1005.apk\",\"id\":\"1005\","
                + "\"icon\":\"" + server.url() + "img/g1005.png\",\"packName\":\"com.example.kuangbiao\",\"gamesize\":\"120\"}";
        bridge.downloadFile(json);
        DbHolder db = new DbHolder(host);
        // The DbHolder record exists only once the download has begun, so the wait checks both
        // that the record is present and that its status is 44.
        assertTrue(Ui.waitFor(() -> db.getFileInfo("1005") != null && db.getFileInfo("1005").getDownloadStatus() == 44));
        bridge.pauseLoad(json);
        assertTrue(Ui.waitFor(() -> db.getFileInfo("1005").getDownloadStatus() == 45));
        DownloadRealmModel row = RealmHelper.getInstance().where(DownloadRealmModel.class).equalTo("id", "1005").findFirst();
        assertNotNull(row);
        // The stored size gains a unit, so 120 becomes 120M.
        assertEquals("120M", row.getGamesize());
        // Calling downloadFile again resumes the paused download and runs it to status 46, leaving
        // the file at the full 64 KiB.
        bridge.downloadFile(json);
        assertTrue(Ui.waitFor(() -> db.getFileInfo("1005").getDownloadStatus() == 46));
        assertEquals(64 * 1024, new File(db.getFileInfo("1005").getFilePath()).length());
    }
}
