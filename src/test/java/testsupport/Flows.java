package testsupport;

import static org.robolectric.Shadows.shadowOf;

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

import org.robolectric.shadows.ShadowToast;

/** Steps the account and user-centre tests share: wait for replies, type, read toasts, make accounts on the stand-in. */
public final class Flows {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100_000));

    private Flows() {
    }

    /** Lets the main looper run until done holds (real HTTP replies arrive meanwhile), at most about 5 s. */
    public static boolean idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Waits until a toast with exactly this text was shown. */
    public static boolean toastShown(String text) {
        return idleUntil(() -> ShadowToast.showedToast(text));
    }

    public static void type(TextView view, String text) {
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh 11-digit phone number (13...) and a fresh 8-character account name. */
    public static String newPhone() {
        return String.format("138%08d", SEQ.incrementAndGet() * 7919 % 100_000_000);
    }

    public static String newName() {
        return String.format("user%05d", SEQ.incrementAndGet() % 100_000);
    }

    /** Registers an account with phone + SMS code + password directly on the stand-in (set-up, not the app's path). */
    public static JsonObject registerPhone(String phone, String password) {
        post("member/RequestSMS", "{\"mobile\":\"" + phone + "\",\"type\":1}");
        String code = Backend.start().lastSms(phone);
        return post("ptboxgame/register", "{\"mobile\":\"" + phone + "\",\"code\":\"" + code + "\",\"password\":\"" + password + "\"}");
    }

    /** POSTs the JSON to the stand-in and returns its reply. */
    public static JsonObject post(String api, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.start().url() + api).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
