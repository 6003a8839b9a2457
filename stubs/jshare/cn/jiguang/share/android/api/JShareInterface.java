// Stand-in for the JShare SDK (cn.jiguang.share.android.api.JShareInterface). It sends nothing anywhere: it checks
// that the target's client app is installed and that the params hold what their shareType needs, logs the share
// (tag "JShare") and reports the outcome to the listener on the main thread: onComplete, or onError with a code.
package cn.jiguang.share.android.api;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class JShareInterface {

    public static final int ERROR_CLIENT_NOT_INSTALLED = 40009;
    public static final int ERROR_INVALID_PARAMS = 40001;
    private static final String TAG = "JShare";

    private static Context context;

    private JShareInterface() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Whether the app that shares to this platform (WeChat for Wechat/WechatMoments, QQ for QQ/QZone) is installed. */
    public static boolean isClientValid(String platformName) {
        String pkg = clientPackage(platformName);
        Context ctx = context();
        if (pkg == null || ctx == null) {
            return false;
        }
        try {
            ctx.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        int error = 0;
        if (!isClientValid(platformName)) {
            error = ERROR_CLIENT_NOT_INSTALLED;
        } else if (!complete(params)) {
            error = ERROR_INVALID_PARAMS;
        }
        Log.i(TAG, "share to " + platformName + ": " + params + (error == 0 ? " -> complete" : " -> error " + error));
        if (listener == null) {
            return;
        }
        final int code = error;
        // The outcome is posted at once, and onCancel is never called. The SDK reports only after
        // the user returns from the target app, and it calls onCancel when they back out there.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == 0) {
                listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
            } else {
                listener.onError(platform, Platform.ACTION_SHARE, code, new IllegalStateException(
                        code == ERROR_CLIENT_NOT_INSTALLED ? "client not installed" : "share params incomplete"));
            }
        });
    }

    private static boolean complete(ShareParams p) {
        if (p == null) {
            return false;
        }
        switch (p.getShareType()) {
            case 1:
                return !TextUtils.isEmpty(p.getText());
            case 2:
                return !TextUtils.isEmpty(p.getImagePath()) || p.getImageData() != null;
            case 3:
                return !TextUtils.isEmpty(p.getUrl());
            default:
                return false;
        }
    }

    private static String clientPackage(String platformName) {
        if (cn.jiguang.share.wechat.Wechat.Name.equals(platformName)
                || cn.jiguang.share.wechat.WechatMoments.Name.equals(platformName)) {
            return "com.tencent.mm";
        }
        if (cn.jiguang.share.qqmodel.QQ.Name.equals(platformName)
                || cn.jiguang.share.qqmodel.QZone.Name.equals(platformName)) {
            return "com.tencent.mobileqq";
        }
        return null;
    }

    /** The context given to init, else the running application's. */
    private static Context context() {
        if (context == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    context = app;
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }
}
