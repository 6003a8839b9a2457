// Stand-in for the analytics/attribution SDK's device registrar. It reports nothing anywhere: it keeps what the
// app told it, so the app's own path runs.
package app.device;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceRegistrar {
    private static final String TAG = "DeviceRegistrar";
    private static final DeviceRegistrar INSTANCE = new DeviceRegistrar();
    private boolean initialized;
    private String deviceId;
    private String lastActivityEvent;
    private final List<String> events = new ArrayList<>();

    private DeviceRegistrar() {
    }

    public static DeviceRegistrar getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Activity activity) {
        initialized = true;
        Log.i(TAG, "init from " + activity.getClass().getSimpleName());
    }

    /** Registers the device once, with the IMEI or the OAID; a blank id or a call before init registers nothing. */
    public synchronized void register(Activity activity, String deviceId) {
        if (!initialized || deviceId == null || deviceId.trim().isEmpty()) return;
        if (this.deviceId == null) {
            this.deviceId = deviceId;
            Log.i(TAG, "device registered: " + deviceId);
        }
    }

    public synchronized void reportEvent(Context context, String event) {
        events.add(event);
        Log.i(TAG, "event " + event);
    }

    public void onResume(Activity activity) { lifecycle("resume", activity); }

    public void onPause(Activity activity) { lifecycle("pause", activity); }

    public void onStop(Activity activity) { lifecycle("stop", activity); }

    public void onDestroy(Activity activity) { lifecycle("destroy", activity); }

    public void onExit(Activity activity) { lifecycle("exit", activity); }

    public void beforeExit(Activity activity, Object extra) { lifecycle("beforeExit", activity); }

    private synchronized void lifecycle(String what, Activity activity) {
        lastActivityEvent = what + ":" + activity.getClass().getSimpleName();
    }

    public synchronized boolean isInitialized() { return initialized; }

    public synchronized String getDeviceId() { return deviceId; }

    public synchronized List<String> getEvents() { return Collections.unmodifiableList(new ArrayList<>(events)); }

    public synchronized String getLastActivityEvent() { return lastActivityEvent; }
}
