/*
 * Opens the H5 home page in the in-app browser and publishes its web view through
 * AppConstants.mainWebView for the activity's lifetime. onResume consumes AppConstants.mBundle, if
 * one is waiting, and opens the matching screen with mid.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity

/**
 * The main page: the H5 box home in the in-app browser. While it lives, its web view is
 * AppConstants.mainWebView, which other screens call back into (refresh, user info). Each time it shows, it
 * opens a waiting launch payload (box_attach: mtype 1 article, 2 game, 3 welfare, 4 link; mid) once.
 */
class MainBrowserActivity : WebViewBrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published after super.onCreate, so mWebView is set up before other screens can reach it.
        AppConstants.mainWebView = mWebView
    }

    override fun onResume() {
        super.onResume()
        val payload = AppConstants.mBundle ?: return
        // The payload is cleared before dispatch, so it opens only once even though onResume runs
        // again when the opened screen closes.
        AppConstants.mBundle = null
        val mId = payload.getString("mid")
        // An unknown or missing mtype is dropped without opening anything.
        when (payload.getString("mtype")) {
            "1" -> InfoWebViewActivity.startThisActivity(this, mId)
            "2" -> GameDetailActivity.startThisActivity(this, mId)
            "3" -> WelfareActivity.startThisActivity(this, mId)
            "4" -> WebViewBrowserActivity.startThisActivity(this, mId, true)
        }
    }

    override fun onDestroy() {
        // Clears the shared reference only if it still points to this page's view, so a newer
        // instance's view is kept.
        if (AppConstants.mainWebView === mWebView) {
            AppConstants.mainWebView = null
        }
        super.onDestroy()
    }

    companion object {
        fun startThisActivity(context: Context, url: String?, hideTitle: Boolean) {
            val intent = Intent(context, MainBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("hidetitle", hideTitle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
