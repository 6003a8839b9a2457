package testsupport;

import com.telvatia.platform.gamebox.contants.AppConstants;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubserver.StubServer;

/** The backend stand-in for tests: one StubServer (started on first use, free port) that AppConstants.API_BASE points at. */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    /** Starts the stand-in if needed, points the app at it and returns it. */
    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = new StubServer(0).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        AppConstants.INSTANCE.setAPI_BASE(server.url());
        return server;
    }
}
