package com.telvatia.platform.gamebox.helper

import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView

/**
 * The bridge of the VIP gift page: the box bridge's calls (sign-in, gifts, pay, share ...) on the VIP web view.
 */
class VipJsInterface(webView: DdtWebView) : WebJsInterface(webView)
