/*
 * A JUnit rule around each test. before starts the server, signs out and marks the app as past its
 * first launch. open builds main screens and records their controllers, and after pauses, stops
 * and destroys each of them, then signs out again. Main screens must be built through open so that
 * after can close them.
 */
package testsupport;

import android.content.Intent;

import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The main screens a test opens, on the backend stand-in, signed out and past the first launch. After the test they
 * close (their view models stop polling) and the user signs out: nothing leaks into the next test.
 */
public final class MainScreens extends ExternalResource {
    /**
     * Every main screen opened during the current test, closed in after.
     */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();
    private StubServer server;

    @Override
    protected void before() {
        server = Backend.start();
        // Signing out here means no user carries over from a test that didn't use this rule.
        AccountManager.Companion.getInstance().logout();
        // the preferences outlive a test (the app opens its file once a process): set what each test rests on
        SharedPreferenceUtil.Companion.getInstance().setBoolean("first_open", true); // not the first launch
    }

    @Override
    protected void after() {
        // Pause and stop come before destroy, the order the lifecycle requires.
        for (ActivityController<MainActivity> c : mains) c.pause().stop().destroy();
        AccountManager.Companion.getInstance().logout();
    }

    public StubServer server() {
        return server;
    }

    /** Creates, starts and resumes a main screen on this intent. */
    public MainActivity open(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mains.add(c);
        return c.get();
    }
}
