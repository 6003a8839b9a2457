package com.telvatia.platform.gamebox.helper

import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView

/**
 * The VIP gift page's bridge (registered as "android"): the calls a box page may make (sign in, open screens,
 * share, download), as WebJsInterface answers them.
 */
class VipJsInterface(webView: DdtWebView) : WebJsInterface(webView)
