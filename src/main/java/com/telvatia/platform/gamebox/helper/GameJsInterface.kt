package com.telvatia.platform.gamebox.helper

import android.app.Activity
import android.webkit.JavascriptInterface
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView

/**
 * The bridge of a full-screen H5 game: every call of the box bridge, plus the game turning the screen and
 * leaving the game page.
 */
class GameJsInterface(private val webView: DdtWebView) : WebJsInterface(webView) {

    /** 1 landscape, anything else portrait. */
    @JavascriptInterface
    fun setOrientation(orientation: Int) {
        val activity = webView.context as? GameWebViewActivity ?: return
        activity.runOnUiThread { activity.setOrientation(orientation) }
    }

    @JavascriptInterface
    fun closeGame() {
        val activity = webView.context as? Activity ?: return
        activity.runOnUiThread { activity.finish() }
    }
}
