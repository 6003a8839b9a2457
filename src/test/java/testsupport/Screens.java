/*
 * Opens screens the way the app itself does. mainPage runs the splash screen against the server,
 * advances the clock five seconds for its countdown and opens whatever the splash started. next
 * looks in the activity's own queue first and falls back to the application's, since some screens
 * are started from the application's context. open builds any activity from the class its intent
 * names.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.telvatia.platform.gamebox.ui.activity.SplashActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Screens as the app opens them, for tests. */
public final class Screens {
    private Screens() {
    }

    /** The main page as the app's start opens it: the backend stand-in runs, the splash counts down and starts it. */
    public static Activity mainPage() {
        Backend.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor advances the clock 5 s and runs the countdown's delayed tasks; unlike idleUntil
        // there is no real sleep, so only timed tasks are waited for, not slow replies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return open(next(splash));
    }

    /** The intent from last started (or the application, for screens started from its context); null if none. */
    public static Intent next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity intent names. */
    public static Activity open(Intent intent) {
        try {
            // A component naming a class that can't be found fails as an IllegalStateException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
