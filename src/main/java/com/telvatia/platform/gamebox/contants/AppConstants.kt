package com.telvatia.platform.gamebox.contants

import android.os.Bundle
import android.webkit.WebView

/**
 * Process-wide settings and values handed from the init reply to the screens.
 */
object AppConstants {
    /** Base URL of the backend api; runs and tests point it at their own server. */
    @JvmField
    var API_BASE: String = "https://api.gamebox.example/"

    /** The box home page web view, while it is shown. */
    @JvmField
    var mainWebView: WebView? = null

    /** Push extras (box_attach) to open after launch. */
    @JvmField
    var mBundle: Bundle? = null

    @JvmField
    var loginToken: String? = null

    // from the init reply
    @JvmField
    var gtoken: String? = null
    @JvmField
    var order_url: String? = null
    @JvmField
    var vip_url: String? = null
    @JvmField
    var box_h5: String? = null
    @JvmField
    var qq: String? = null
    @JvmField
    var wechat: String? = null
    @JvmField
    var email: String? = null
    @JvmField
    var tel: String? = null
    @JvmField
    var image: String? = null

    @JvmField
    var mainActivityShow: Boolean = false
}
