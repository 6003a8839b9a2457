/*
 * Keeps one StubServer for the whole JVM, created on first use on a free port. Every call to start
 * points the app's API_BASE at it and empties FileProvider's root cache, so each test that uses it
 * starts from that state. start is synchronized, so concurrent first calls still create only one
 * server.
 */
package testsupport;

import com.telvatia.platform.gamebox.contants.AppConstants;

import androidx.core.content.FileProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

/** The backend stand-in for tests: one StubServer (started on first use, free port) that AppConstants.API_BASE points at. */
public final class Backend {
    /**
     * Created lazily and never stopped or replaced here.
     */
    private static StubServer server;

    private Backend() {
    }

    /**
     * FileProvider keeps each authority's roots in a static cache; under Robolectric every test has its own data
     * directories, so roots cached by an earlier test of the same JVM would refuse this test's files.
     */
    private static void forgetFileProviderRoots() {
        try {
            // sCache is a private field of FileProvider reached by reflection; if it is missing,
            // the failure surfaces as an IllegalStateException.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            // Holds the map's own lock while clearing it, so the clear doesn't interleave with a
            // lookup that synchronizes on it.
            synchronized (cache.get(null)) {
                ((Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in if needed, points the app at it and returns it. */
    public static synchronized StubServer start() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; url() then gives the address actually
                // bound.
                server = new StubServer(0).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        AppConstants.INSTANCE.setAPI_BASE(server.url());
        forgetFileProviderRoots();
        return server;
    }
}
