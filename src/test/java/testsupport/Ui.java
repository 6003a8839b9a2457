/*
 * Aids for view-level tests. waitFor hands off to Flows.idleUntil. texts and find walk the view
 * tree depth-first, skipping any view that isn't VISIBLE together with its children. tap finds a
 * label and climbs to the nearest ancestor with a click listener. signIn registers through the
 * server's member/register and sets the user on AccountManager directly, skipping the login
 * screens.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvatia.common.utils.GsonUtils;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Small test aids: wait for the app's HTTP round trips, read and find visible text, sign a new user in. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper until cond holds, at most about 5 s. */
    public static boolean waitFor(BooleanSupplier cond) throws InterruptedException {
        return Flows.idleUntil(cond);
    }

    /** The texts of the visible TextViews under root, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Only the view's own visibility is checked, not its ancestors', so a root inside a hidden
        // parent still yields its texts.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, unlike in Flows.text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The first visible TextView under root whose text equals text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // Exact character comparison with no trimming, so the label must match in full.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks the text's nearest view (itself or a parent) that has a click listener. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Idles so that whatever the click posted runs before tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a new user on the backend stand-in and signs the app in as that user. */
    public static LoginBean signIn() throws Exception {
        JsonObject p = new JsonObject();
        // The name comes from the clock's last eight digits, so repeated calls get fresh users.
        p.addProperty("username", "u" + System.nanoTime() % 100000000L);
        p.addProperty("password", "secret123");
        // Reads API_BASE, so Backend.start must already have run to point it at the server.
        HttpURLConnection c = (HttpURLConnection) new URL(AppConstants.INSTANCE.getAPI_BASE() + "member/register").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream o = c.getOutputStream()) {
            o.write(p.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The reply is parsed with the Gson that GsonUtils provides, so LoginBean is read the same
        // way the app reads it.
        JsonObject reply = GsonUtils.INSTANCE.getInstance().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        LoginBean user = GsonUtils.INSTANCE.getInstance().fromJson(reply.get("data"), LoginBean.class);
        AccountManager.Companion.getInstance().setUser(user);
        return user;
    }
}
