/*
 * Shared steps for account and user-centre tests, all run on the main looper against the server
 * that Backend starts. idleUntil is the core wait: it alternates idling the looper with short real
 * sleeps, so replies from the app's HTTP threads can land. toastShown and signIn build on it. post
 * talks to the server directly over HttpURLConnection to set up data without the app. signIn
 * instead goes the user's way through the login guide and the password page.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.FragmentPasswordLoginLayoutBinding;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.ui.activity.AccountActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.fragment.account.PasswordLoginFragment;

/** Steps the account and user-centre tests share: wait for replies, type, read toasts, make accounts on the stand-in. */
public final class Flows {
    /**
     * Seeded from the clock, so runs against the same server differ, then incremented on every
     * call; newPhone and newName share it.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100_000));

    private Flows() {
    }

    /** Lets the main looper run until done holds (real HTTP replies arrive meanwhile), at most about 5 s. */
    public static boolean idleUntil(BooleanSupplier done) {
        // 250 rounds with 20 ms sleeps give roughly 5 s; the condition is checked right after each
        // idle, so a met condition returns without sleeping.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last idle and check after the final sleep, so a reply that landed during it still
        // counts.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Waits until a toast with exactly this text was shown. */
    public static boolean toastShown(String text) {
        return idleUntil(() -> ShadowToast.showedToast(text));
    }

    public static void type(TextView view, String text) {
        view.setText(text);
        // Idling runs whatever the text change posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh 11-digit phone number (13...) and a fresh 8-character account name. */
    public static String newPhone() {
        // The counter times 7919, taken mod 10^8, gives eight digits; for example, counter 5 gives
        // 39595, formatted as 13800039595.
        return String.format("138%08d", SEQ.incrementAndGet() * 7919 % 100_000_000);
    }

    public static String newName() {
        // Five counter digits follow "user", so names repeat only after 100000 calls.
        return String.format("user%05d", SEQ.incrementAndGet() % 100_000);
    }

    /** Registers an account with phone + SMS code + password directly on the stand-in (set-up, not the app's path). */
    public static JsonObject registerPhone(String phone, String password) {
        // The code comes from the server's record of the last SMS sent to this number.
        post("member/RequestSMS", "{\"mobile\":\"" + phone + "\",\"type\":1}");
        String code = Backend.start().lastSms(phone);
        return post("ptboxgame/register", "{\"mobile\":\"" + phone + "\",\"code\":\"" + code + "\",\"password\":\"" + password + "\"}");
    }

    /** POSTs the JSON to the stand-in and returns its reply. */
    public static JsonObject post(String api, String json) {
        try {
            // Backend.start() makes sure the server runs and supplies its base URL; api is
            // appended as the path.
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.start().url() + api).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an error status, which surfaces as UncheckedIOException.
            try (java.io.InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The activity the given one started (checked to be of that type), built and set up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Only the given activity's own queue is read; starts made from the application context
        // aren't seen here.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T started = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** The login guide's account entry: the login pages (code login first, password login second). */
    public static AccountActivity openLogin() {
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        // Tapping the guide's title view opens the account pages.
        guide.findViewById(com.qt.wfsy.R.id.title_view).performClick();
        AccountActivity account = next(guide, AccountActivity.class);
        // The account activity adds its two login fragments asynchronously, so the wait holds
        // until both are in the list.
        idleUntil(() -> account.getMFragmentList().size() == 2);
        return account;
    }

    /** Signs in as the user would: login guide, password page, account and password, agreement, log in. */
    public static void signIn(String account, String password) {
        AccountActivity login = openLogin();
        login.setCurPosition(1);
        FragmentPasswordLoginLayoutBinding page = ((PasswordLoginFragment) login.getMFragmentList().get(1)).mBinding;
        type(page.phoneNumberEdit, account);
        type(page.passwordEdit, password);
        // The login needs the agreement box checked.
        page.acceptCheckBox.setChecked(true);
        page.loginText.performClick();
        if (!idleUntil(() -> AccountManager.Companion.getInstance().isLogin())) throw new AssertionError("sign-in failed");
    }

    /** The texts of the view and its descendants, each followed by '|'. */
    public static String text(android.view.View v) {
        StringBuilder out = new StringBuilder();
        // Includes every TextView's text, whether empty or hidden.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.append(text(g.getChildAt(i)));
        }
        return out.toString();
    }
}
