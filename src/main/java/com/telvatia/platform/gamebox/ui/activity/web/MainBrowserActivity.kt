package com.telvatia.platform.gamebox.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telvatia.platform.gamebox.contants.AppConstants

/**
 * The main page: the H5 box home in the in-app browser. While it lives, its web view is
 * AppConstants.mainWebView, which other screens call back into (refresh, user info).
 */
class MainBrowserActivity : WebViewBrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConstants.mainWebView = mWebView
    }

    override fun onDestroy() {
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
