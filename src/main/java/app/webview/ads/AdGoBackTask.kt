/*
 * Runs the page's advertisementGoBack script in the main web view, if one is still set when the
 * task runs.
 */
package app.webview.ads

import com.telvatia.platform.gamebox.contants.AppConstants

object AdGoBackTask : Runnable{

    override fun run() {
        val webView = AppConstants.mainWebView ?: return
        webView.evaluateJavascript("window.appInform.events.advertisementGoBack()",EmptyValueCallback)
    }

}
