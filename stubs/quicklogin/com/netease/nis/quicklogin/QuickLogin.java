// Stand-in for NetEase quick login (com.netease.nis.quicklogin.QuickLogin). No carrier sign-in can be had here, so
// it refuses: number prefetch and one-pass login answer their listener's error callback (on the main thread), as
// the SDK does on a device whose network offers no quick login. It opens no screen of its own.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    public static final String UNAVAILABLE = "当前网络不支持一键登录";
    private static final String TAG = "QuickLogin";
    private static QuickLogin instance;

    private final String businessId;
    private boolean debug;
    private UnifyUiConfig uiConfig;

    private QuickLogin(String businessId) {
        this.businessId = businessId;
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null || !instance.businessId.equals(businessId)) {
            instance = new QuickLogin(businessId == null ? "" : businessId);
        }
        return instance;
    }

    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.uiConfig = config;
    }

    public UnifyUiConfig getUnifyUiConfig() {
        return uiConfig;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        log("prefetchMobileNumber refused");
        main(() -> listener.onGetMobileNumberError("", UNAVAILABLE));
    }

    public void onePass(QuickLoginTokenListener listener) {
        log("onePass refused");
        main(() -> listener.onGetTokenError("", UNAVAILABLE));
    }

    /** Closes the one-pass screen; this stand-in never opens one. */
    public void quitActivity() {
        log("quitActivity");
    }

    private void log(String msg) {
        if (debug) {
            Log.d(TAG, msg + " (businessId " + businessId + ")");
        }
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
