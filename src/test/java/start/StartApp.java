/*
 * Walks the app the way a launch would under Robolectric, starting the StubServer and building the
 * activity named by the launcher intent. Each later activity is built from the intent the one
 * before it started, up to MAX_ACTIVITIES. After each activity it lets the looper run in real time
 * for replies, prints the visible text and saves a PNG of the window. It handles at most one new
 * dialog by tapping 同意 and answers the last permission request as granted, then reads the next
 * started intent. The walk ends when nothing more is started, when the next intent has no
 * component, or at the limit.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Backend;

/**
 * Starts the app: the backend stand-in on 127.0.0.1, then the manifest's MAIN/LAUNCHER activity, following each
 * activity it starts. Prints every activity reached with its visible text and saves a screenshot to target/screens/.
 * As the user it taps a shown dialog's "同意"; as the system it grants the permissions an activity asks for.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    /**
     * Upper bound on activities visited, so a walk that keeps starting activities still ends.
     */
    private static final int MAX_ACTIVITIES = 8;

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Backend.start().url());
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("AndroidManifest.xml declares no activity with MAIN/LAUNCHER", next);
        File screens = new File("target/screens");
        screens.mkdirs();
        // The last dialog already handled; getLatestDialog keeps returning it until a newer one is
        // created, so this stops it from being handled twice.
        Dialog shown = null;
        for (int i = 1; i <= MAX_ACTIVITIES && next != null; i++) {
            // The component names a class; asSubclass fails at once if that class isn't an
            // Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            runLooper();
            // Prefixed with a two-digit step, so step 3 on SplashActivity gives 03_SplashActivity
            // and the files sort in visit order.
            String name = String.format("%02d_%s", i, type.getSimpleName());
            System.out.println("activity " + i + ": " + type.getName());
            System.out.println("  text: " + String.join(" | ", texts(activity.getWindow().getDecorView(), new ArrayList<>())));
            save(activity.getWindow().getDecorView(), new File(screens, name + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that is showing and differs from the last one handled is processed.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("  dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView(), new ArrayList<>())));
                save(dialog.getWindow().getDecorView(), new File(screens, name + "_dialog.png"));
                // Matches the trimmed text of shown views only; without such a view the dialog
                // stays open and the walk goes on.
                View agree = find(dialog.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    System.out.println("  taps: 同意");
                    agree.performClick();
                    runLooper();
                }
            }
            // Grants in the shadow application first, so later permission checks pass, then
            // delivers the result the activity waits for.
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null) {
                System.out.println("  grants: " + String.join(", ", asked.requestedPermissions));
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length]; // all 0: PERMISSION_GRANTED
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                runLooper();
            }
            // Prefers what this activity started; starts made from the application context land in
            // the application's queue instead.
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            // Several such intents may be queued, so all of them are dropped before the next real
            // screen is taken.
            while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                next = shadowOf(app).getNextStartedActivity(); // the permission request, answered above
            }
            // An intent with no component names no activity in this app, so the walk ends there.
            if (next != null && next.getComponent() == null) {
                System.out.println("  leaves the app: " + next);
                next = null;
            }
        }
        System.out.println("screenshots in " + screens.getAbsolutePath());
    }

    /** Lets the main looper run for about ten seconds of app time, giving backend replies real time to arrive. */
    private static void runLooper() throws InterruptedException {
        // 40 steps of 250 ms advance the clock by 10 s, while the 25 ms sleeps (1 s in all) let
        // background threads deliver their replies.
        for (int step = 0; step < 40; step++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** The shown view whose text is exactly text (the user's tap target), or null. */
    private static View find(View view, String text) {
        // isShown is false for a hidden view or any view under a hidden ancestor, so the whole
        // subtree is skipped.
        if (!view.isShown()) return null;
        // Compared after trimming, so a label padded with spaces still matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Unlike find, this collects every non-blank text of shown views, trimmed, in tree order.
     */
    private static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    private static void save(View view, File file) throws IOException {
        // A window not yet laid out has zero size; it is measured to exactly 360 px wide and at
        // most 640 px high.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int w = View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY);
            int h = View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.AT_MOST);
            view.measure(w, h);
            // The height is kept at least 1, since a bitmap can't be created with a zero
            // dimension.
            view.layout(0, 0, view.getMeasuredWidth(), Math.max(1, view.getMeasuredHeight()));
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // White is painted first, so transparent areas come out white in the file.
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and the quality argument of 100 has no effect for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
