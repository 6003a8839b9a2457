/*
 * Shared no-op callback that discards the script results from evaluateJavascript.
 */
package app.webview.ads

import android.webkit.ValueCallback

object EmptyValueCallback : ValueCallback<String>{

    override fun onReceiveValue(value: String?) {
        // ignore callback
    }

}
