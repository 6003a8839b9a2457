/*
 * Configures a bridge-enabled WebView and loads pages with account or device parameters added to
 * their query string. Every constructor runs applySettings once. It enables JavaScript and DOM
 * storage, fits pages to the viewport, extends the user agent, and allows remote debugging only in
 * debuggable builds. Both load methods parse the existing query, add or overwrite their own keys,
 * rebuild the URL from host and path, and hand it to the parent loadUrl. loadUrlWithDeviceInfo
 * also signs its parameters through buildSign and picks its token from the useLoginToken flag,
 * which must be set before loading.
 */
package com.telvatia.platform.gamebox.ui.view.webview

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import com.telvatia.common.utils.SecurityUtils
import com.telvatia.jsbridge.BridgeWebView
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.data.DeviceData
import com.telvatia.platform.gamebox.utils.UrlParse
import com.telvatia.platform.gamebox.utils.UtilForOaid
import com.telvatia.platform.gamebox.utils.Utils

class DdtWebView : BridgeWebView {
    /**
     * When true, the token parameter uses AppConstants.loginToken instead of gtoken. It defaults
     * to false.
     */
    private var useLoginToken = false

    // Values in sorted key order followed by the salt, hashed with MD5
    private fun buildSign(hashMap: Map<String, String>): String? {
        val stringBuffer = StringBuffer()
        val keys: Array<Any> = hashMap.keys.toTypedArray()
        // Sorting makes the signature independent of map order. Example: {b=2, a=1} contributes 1
        // then 2 before the salt.
        keys.sort()
        for (key in keys) {
            val value = hashMap[key]
            // Only values are hashed, not keys, so the result depends on the values and their key
            // order.
            stringBuffer.append(value ?:"")
        }
        stringBuffer.append("SIGN_SALT_PLACEHOLDER")
        return SecurityUtils.getMD5Str(stringBuffer.toString())
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        applySettings()
    }

    private fun applySettings() {
        val setting = settings
        setting.javaScriptEnabled = true
        setting.domStorageEnabled = true
        setting.defaultTextEncodingName = "utf-8"
        setting.allowFileAccess = true
        setting.setSupportZoom(false)
        setting.builtInZoomControls = false
        setting.useWideViewPort = true
        setting.loadWithOverviewMode = true
        setting.defaultZoom = WebSettings.ZoomDensity.FAR
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        setting.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setting.mediaPlaybackRequiresUserGesture = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Appended to the system default agent, so pages can detect the app while keeping the
        // standard string.
        setting.userAgentString = setting.userAgentString + " ddtBox/100"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Debugging is enabled only when the application carries FLAG_DEBUGGABLE.
            WebView.setWebContentsDebuggingEnabled(0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        }
    }

    fun getLoginToken(): Boolean {
        return useLoginToken
    }

    fun setLoginToken(useLoginToken: Boolean) {
        this.useLoginToken = useLoginToken
    }

    fun loadUrlWithUser(url: String) {
        // Existing query parameters are kept, while uid and token replace any of the same name. If
        // there is no user, both become empty strings.
        val paramsMap = UrlParse.getUrlParams(url).toMutableMap()
        paramsMap["uid"] = AccountManager.getInstance().user?.uid ?: ""
        paramsMap["token"] = AccountManager.getInstance().user?.token ?: ""

        // The query is rebuilt from the map: the first key gets "?" and the rest get "&". Example:
        // h/p?x=1 becomes h/p?x=1&uid=…&token=…, because added keys follow the original ones.
        var newUrl = UrlParse.getUrlHostAndPath(url)

        var flag = 0
        for ((key, value) in paramsMap) {
            newUrl += ((if (flag == 0) "?" else "&") + key + "=" + value)
            flag++
        }
        super.loadUrl(newUrl)
    }

    fun loadUrlWithDeviceInfo(url: String) {
        val deviceData = DeviceData()
        val paramsMap = UrlParse.getUrlParams(url).toMutableMap()
        paramsMap["udid"] = deviceData.uuid?:""
        paramsMap["uname"] = AccountManager.getInstance().user?.uname ?: ""
        paramsMap["uid"] = AccountManager.getInstance().user?.uid ?: ""
        paramsMap["device"] = "android"
        paramsMap["appid"] = "APP_ID_PLACEHOLDER"
        paramsMap["channel"] = Utils.getAgent(context) ?:""
        // Unix time in seconds; it is one of the signed values.
        paramsMap["time"] = (System.currentTimeMillis() / 1000).toString()
        paramsMap["source"] = "box"
        paramsMap["imei"] = deviceData.imei?:""
        paramsMap["oaid"] = UtilForOaid.getOaid()
        paramsMap["package"] = context.packageName
        // The token is chosen by useLoginToken at call time. A null token becomes an empty string.
        paramsMap["token"] = (if (useLoginToken) AppConstants.loginToken else AppConstants.gtoken) ?:""
        // Computed after every other key is set, so the hash covers all of them. It also covers
        // any sign value already present in the original query, because the new value is assigned
        // only after hashing.
        paramsMap["sign"] = buildSign(paramsMap) ?: ""
        var newUrl = UrlParse.getUrlHostAndPath(url)
        var flag = 0
        // Same assembly as in loadUrlWithUser; sign comes last unless the original URL already had
        // it.
        for ((key, value) in paramsMap) {
            newUrl += ((if (flag == 0) "?" else "&") + key + "=" + value)
            flag++
        }
        super.loadUrl(newUrl)
    }
}
