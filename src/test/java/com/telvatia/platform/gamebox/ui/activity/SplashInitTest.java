/*
 * Checks SplashActivity's start against the stub backend. The init reply fills AppConstants
 * (contact image, QQ number, mall page), then a countdown label runs before MainBrowserActivity
 * opens, and tapping the guide image opens its web page. AppConstants.INSTANCE is shared across
 * tests, so its image is reset to null first, and its return to a non-null value marks the init
 * reply as handled. Time moves forward with idleFor on the paused main looper.
 */
package com.telvatia.platform.gamebox.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qt.wfsy.R;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.widget.TextView;

import stubserver.StubServer;
import testsupport.Backend;

/** S2: the splash takes the server's init reply (guide image, contacts, guest token), counts down and opens the main page. */
@RunWith(RobolectricTestRunner.class)
public class SplashInitTest {

    @Test
    public void initReplyThenCountdownThenMainPage() throws Exception {
        StubServer server = Backend.start();
        // Cleared so that a value left by an earlier test can't satisfy the wait below.
        AppConstants.INSTANCE.setImage(null);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        waitFor(() -> AppConstants.INSTANCE.getImage() != null);
        assertEquals(server.url() + "img/wechat_qr.png", AppConstants.INSTANCE.getImage());   // the contact image (init custom.image) the service screen shows
        assertEquals("800012345", AppConstants.INSTANCE.getQq());
        assertEquals(server.url() + "platform/mall/index.html", AppConstants.INSTANCE.getBox_h5());

        TextView jump = splash.findViewById(R.id.splash_jump_tv);
        // After one simulated second, the jump label shows 3s and no page has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, jump.getVisibility());
        assertEquals("3s", jump.getText().toString());
        assertNull("no page before the countdown ends", shadowOf(splash).getNextStartedActivity());

        // Another 3.5 seconds carries the countdown to its end: the label switches to 跳过 and the
        // main page starts with the box url.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("跳过", jump.getText().toString());
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainBrowserActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("https://frontend.gamebox.example/platform/box/index.html", main.getStringExtra("url"));
        // Takes the splash through its pause, stop and destroy callbacks before the test ends.
        controller.pause().stop().destroy();
    }

    @Test
    public void tappingTheGuideOpensItsPageOverTheMainPage() throws Exception {
        StubServer server = Backend.start();
        AppConstants.INSTANCE.setImage(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> AppConstants.INSTANCE.getImage() != null);
        splash.findViewById(R.id.splash_iv).performClick();
        // started last, the guide page comes first out of the shadow's list
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainBrowserActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(WebViewBrowserActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(server.url() + "platform/guide/index.html", guide.getStringExtra("url"));
    }

    /** Lets the main looper run while the backend stand-in answers on its own thread. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of a 20 ms sleep plus a looper idle, about 4 s in all. It
        // returns silently on timeout, so callers assert the outcome afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
