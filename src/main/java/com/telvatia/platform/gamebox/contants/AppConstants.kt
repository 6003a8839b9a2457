/*
 * Plain vars in one object with no locking, each holding the last value written by any caller.
 */
package com.telvatia.platform.gamebox.contants

import android.os.Bundle
import android.webkit.WebView

/**
 * Process-wide settings and values handed from the init reply to the screens.
 */
object AppConstants {
    /** Base URL of the backend api; runs and tests point it at their own server. */
    var API_BASE: String = "https://api.gamebox.example/"

    /** The box home page web view, while it is shown. */
    var mainWebView: WebView? = null

    /** Push extras (box_attach) to open after launch. */
    var mBundle: Bundle? = null

    var loginToken: String? = null

    // from the init reply
    var gtoken: String? = null
    var order_url: String? = null
    var vip_url: String? = null
    var box_h5: String? = null
    var qq: String? = null
    var wechat: String? = null
    var email: String? = null
    var tel: String? = null
    var image: String? = null

    /**
     * Starts false, and only code outside this object changes it.
     */
    var mainActivityShow: Boolean = false
}
