/*
 * Keeps one process-wide manager that builds a round text view, adds it to the host activity's
 * decor view and removes it again. The host is held weakly and set by attach, which must come
 * before show. The view is rebuilt after every removal, so its click and drag handlers always
 * belong to the current host. The permission result comes from a one-off lifecycle callback that
 * fires when the requesting activity resumes.
 */
package com.telvatia.platform.gamebox.ui.view.floatview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvatia.platform.gamebox.app.MyApplication;
import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity;

import java.lang.ref.WeakReference;

/**
 * The floating "box" button drawn over the host activity's content: it can be dragged along the screen edge and
 * opens the box home page when tapped. Showing it needs the draw-over-apps permission; the answer of a permission
 * request is posted on "float_permission_result" when the requesting activity comes back.
 */
public class FloatViewManager {
    public static final String BOX_URL = "https://frontend.gamebox.example/platform/box/index.html";
    private static final FloatViewManager INSTANCE = new FloatViewManager();
    private Context appContext;
    /**
     * Starts empty, so show returns early until attach has set a host; the weak reference does not
     * keep a finished activity alive.
     */
    private WeakReference<Activity> host = new WeakReference<>(null);
    private View floatView;
    /**
     * Set by show and cleared by hide; isShowing needs it along with an attached view.
     */
    private boolean wanted;

    private FloatViewManager() {
    }

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        appContext = MyApplication.getInstance().getApplicationContext();
    }

    private Context context() {
        if (appContext == null) init();
        return appContext;
    }

    public boolean hasPermission() {
        // Before API 23 the overlay permission is granted at install, so the check passes.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context());
    }

    /** Opens the system page for the permission; the result is posted once the activity resumes. */
    public void requestPermission(final Activity activity) {
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Set only when this activity pauses, so a resume before it has left for the settings
            // page posts nothing.
            private boolean left;

            @Override public void onActivityPaused(Activity a) { if (a == activity) left = true; }

            @Override public void onActivityResumed(Activity a) {
                if (a != activity || !left) return;
                app.unregisterActivityLifecycleCallbacks(this);
                LiveDataBus.getInstance().with("float_permission_result").postValue(hasPermission());
            }

            // Also unregisters if the activity is destroyed without coming back, so the callback
            // does not outlive it.
            @Override public void onActivityDestroyed(Activity a) { if (a == activity) app.unregisterActivityLifecycleCallbacks(this); }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        });
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /** Makes activity the host of the button (it moves there if it was shown elsewhere). */
    public void attach(Activity activity) {
        // Read before remove, which nulls floatView.
        boolean shown = floatView != null;
        remove();
        host = new WeakReference<>(activity);
        if (shown) show();
    }

    public void show() {
        wanted = true;
        Activity activity = host.get();
        // Returns without showing but leaves wanted true.
        if (activity == null || activity.isFinishing() || !hasPermission()) return;
        if (floatView == null) floatView = createView(activity);
        // Adds the view only once; adding a view that already has a parent throws.
        if (floatView.getParent() == null) {
            // A 52dp square at the end edge, centred vertically and 8dp from the right: at density
            // 2 that is 104px with a 16px margin.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(activity, 52), dp(activity, 52),
                    Gravity.END | Gravity.CENTER_VERTICAL);
            params.rightMargin = dp(activity, 8);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(floatView, params);
        }
        floatView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        wanted = false;
        remove();
    }

    public boolean isShowing() {
        return floatView != null && floatView.getParent() != null && wanted;
    }

    private void remove() {
        if (floatView != null && floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // Always nulled, so the next show builds a new view for whichever activity is the host by
        // then.
        floatView = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    private View createView(final Activity activity) {
        TextView view = new TextView(activity);
        view.setText("盒子");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0xCC3A7BF0);
        view.setBackground(round);
        view.setOnClickListener(v -> {
            // Falls back to BOX_URL when the configured box page is null or empty.
            String url = AppConstants.INSTANCE.getBox_h5();
            MainBrowserActivity.Companion.startThisActivity(activity, url == null || url.isEmpty() ? BOX_URL : url, true);
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downY, startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen Y is used because the view moves under the finger, which
                        // would shift view-relative coordinates.
                        downY = e.getRawY();
                        startY = v.getTranslationY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dy = e.getRawY() - downY;
                        // Once a move passes 4dp the gesture counts as a drag, even if the finger
                        // comes back.
                        if (Math.abs(dy) > dp(activity, 4)) moved = true;
                        v.setTranslationY(startY + dy);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The listener returns true for every event, so a tap reaches the click
                        // listener only through this performClick.
                        if (!moved) v.performClick();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        return view;
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel: 52dp at density 2.75 is 143px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
