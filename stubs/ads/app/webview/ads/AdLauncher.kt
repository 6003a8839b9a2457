// Stand-in for the ad SDK's launcher (app.webview.ads.AdLauncher): shows no ad; it logs the request and reports
// the ad closed at once, so the page is told through AdBackNotifier as after a real ad.
package app.webview.ads

import android.util.Log
import androidx.appcompat.app.AppCompatActivity

class AdLauncher private constructor() {

    fun launch(activity: AppCompatActivity, type: String, adId: String) {
        Log.i(TAG, "ad requested: type=$type adId=$adId, none shown")
        activity.runOnUiThread { AdBackNotifier.notifyAdGoBack() }
    }

    companion object {
        private const val TAG = "AdLauncher"
        private val instance = AdLauncher()

        @JvmStatic
        fun getInstance(): AdLauncher = instance
    }
}
