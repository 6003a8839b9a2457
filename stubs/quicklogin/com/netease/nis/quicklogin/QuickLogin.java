// Stand-in for NetEase quick login (com.netease.nis.quicklogin.QuickLogin), a sign-in service that can't be had
// here. It plays the carrier for one SIM: the prefetch gives a masked number and the one-pass login hands back a
// token and access code (the same for this SIM every time) on the main thread, so the app's own path runs: the app
// sends them to its backend (ptboxgame/getWyPhone), which turns them into the account. It opens no screen of its own.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final String TAG = "QuickLogin";
    /** This SIM's carrier credentials. */
    private static final String SIM_TOKEN = UUID.randomUUID().toString();
    private static final String SIM_ACCESS_CODE = UUID.randomUUID().toString();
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
        log("prefetchMobileNumber");
        // Success is always reported, even with no SIM or no mobile data. The SDK calls the
        // listener's error callback when the carrier can't be reached.
        main(() -> listener.onGetMobileNumberSuccess(SIM_TOKEN, "199****0000"));
    }

    public void onePass(QuickLoginTokenListener listener) {
        log("onePass");
        main(() -> listener.onGetTokenSuccess(SIM_TOKEN, SIM_ACCESS_CODE));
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
