/*
 * Posts AdGoBackTask to the main web view, or does nothing when none is set.
 */
package app.webview.ads

import com.telvatia.platform.gamebox.contants.AppConstants

object AdBackNotifier {

    fun notifyAdGoBack() {
        AppConstants.mainWebView?.post(AdGoBackTask)
    }

}
