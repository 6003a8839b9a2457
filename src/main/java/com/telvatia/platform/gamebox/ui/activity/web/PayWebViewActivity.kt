/*
 * Shows a payment page in a code-built WebView. http and https links stay in the view, and every
 * other scheme goes to openExternal(). If the starting URL itself is not a web URL, it is handed
 * off and the screen closes at once. Back first steps through the web history, and the WebView is
 * destroyed along with the activity.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import app.databinding2.TopBarBindingBase
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.qt.wfsy.R

/**
 * Payment page of a game: web pages load here; payment-app links (alipays://, weixin:, intent://) are handed to
 * the installed app. The page closes once nothing is left to show.
 */
class PayWebViewActivity : DdtActivity<BaseViewModel, TopBarBindingBase>() {
    /**
     * The WebView is created on first use, in initView, with the activity as its context.
     */
    private val mWebView: WebView by lazy { WebView(this) }

    override fun layoutId(): Int = R.layout.activity_webview_browser

    override fun initView() {
        mBinding.topBar.setTitle("支付")
        // The browser layout's refresh and back controls are hidden here.
        mBinding.refreshBtn.visibility = View.GONE
        mBinding.backView.visibility = View.GONE
        mBinding.webContainer.addView(mWebView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Web URLs load in place. Anything else is handed off, and true keeps the WebView
                // from trying to load it.
                if (url.startsWith("http:") || url.startsWith("https:")) return false
                openExternal(url)
                return true
            }
        }
        val url = intent.getStringExtra(KEY_URL)
        when {
            // A missing or empty URL closes the screen without showing anything.
            url.isNullOrEmpty() -> finish()
            url.startsWith("http:") || url.startsWith("https:") -> mWebView.loadUrl(url)
            else -> {
                openExternal(url)
                finish()
            }
        }
    }

    private fun openExternal(url: String) {
        if (url.startsWith("mpay://")) return
        try {
            // These schemes are parsed as intent URIs. The BROWSABLE category is added, and the
            // explicit component and selector are cleared, so the target is resolved among
            // activities that accept browsable intents. Any other scheme becomes a plain VIEW
            // intent.
            val intent = if (url.startsWith("intent://") || url.startsWith("alipays://") || url.startsWith("weixin:"))
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            else Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, if (url.startsWith("weixin:")) "请安装微信" else "请安装支付宝", Toast.LENGTH_LONG).show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes through the page history while there is any, and the activity only handles
        // Back once the WebView cannot go back.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        mWebView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_URL = "url"

        fun startThisActivity(context: Context, url: String) {
            val intent = Intent(context, PayWebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
