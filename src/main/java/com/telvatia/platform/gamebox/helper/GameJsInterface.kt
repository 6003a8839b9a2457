/*
 * JavaScript calls reach setOrientation off the UI thread, so the change is posted to the
 * activity's UI thread. The call does nothing when the web view's context is not a
 * GameWebViewActivity.
 */
package com.telvatia.platform.gamebox.helper

import android.webkit.JavascriptInterface
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView

/**
 * The H5 game page's bridge (registered as "android"): everything a box page may call, plus the game's request
 * to turn the screen.
 */
class GameJsInterface(private val webView: DdtWebView) : WebJsInterface(webView) {

    /** 1 turns the game to landscape, anything else to portrait. */
    @JavascriptInterface
    fun setOrientation(orientation: Int) {
        val activity = webView.context as? GameWebViewActivity ?: return
        activity.runOnUiThread { activity.setOrientation(orientation) }
    }
}
