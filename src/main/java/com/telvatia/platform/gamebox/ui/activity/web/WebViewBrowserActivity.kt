/*
 * Hosts a single in-app WebView page opened from an Intent that carries a URL plus optional title,
 * hide-title and login-token flags. onCreate reads those extras, puts the WebView in the layout
 * container, installs the chrome and bridge clients, loads the URL and registers the "android"
 * JavaScript interface. The clients send file picks through onActivityResult, route special URL
 * schemes to other apps, and rebind the long-press and refresh listeners after each page finishes.
 * A login-status bus channel pushes user info into the page. Back handling walks WebView history
 * before closing, and the companion starters build the Intent.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import app.databinding2.TopBarBindingBase
import com.telvatia.jsbridge.BridgeWebViewClient
import com.telvatia.jsbridge.DefaultHandler
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.helper.WebJsInterface
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.dialog.SystemShareDialog
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.qt.wfsy.R
import org.json.JSONObject

open class WebViewBrowserActivity : DdtActivity<BaseViewModel, TopBarBindingBase>() {
    /**
     * Request code for the image picker; pickFile sends it and onActivityResult only acts when the
     * result comes back with the same value.
     */
    var RESULT_CODE = 0
    /**
     * Pending callback from onShowFileChooser; it must be answered once, with null or one Uri, and
     * is cleared afterwards.
     */
    var mUploadMessageArray: ValueCallback<Array<Uri>?>? = null
    /**
     * Explicit title from the Intent; while it is null or empty, onPageFinished shows the page's
     * own title instead.
     */
    private var mTitle: String? = null
    private var mUrl: String? = null
    /**
     * Created lazily on first access, which is in onCreate, so it exists before the container,
     * clients and interface are set up.
     */
    protected val mWebView: DdtWebView by lazy { DdtWebView(this@WebViewBrowserActivity) }
    private var isFullScreen = false
    /**
     * Pending callback for the legacy single-Uri file chooser path, answered and cleared in
     * onActivityResult.
     */
    var mUploadMessage: ValueCallback<Uri?>? = null
    private var isalipay = false
    /**
     * Cookies joined by "&&" for synCookies; when it is null no cookies are written.
     */
    var cookieStr: String? = null
    private var mOrientation = 0
    private var mType = 0
    /**
     * The observer is bound to this activity's lifecycle, so it stops receiving events once the
     * activity is destroyed.
     */
    override fun initData() {
        LiveDataBus.getInstance().with("web_login_status").observe(this, object : Observer<LoginEvent> {
            override fun onChanged(loginEvent: LoginEvent) {
                // Status 1 sends the current user's uname and uid, for example
                // {"uname":"abc","uid":7} becomes
                // window.appInform.events.getUserInfo({"uname":"abc","uid":7}); org.json drops a
                // key whose value is null, so with no user the page receives {}.
                if (1 == loginEvent.status) {
                    val jsonObject = JSONObject()
                    jsonObject.put("uname",
                        AccountManager.getInstance().user?.uname)
                    jsonObject.put("uid", AccountManager.getInstance().user?.uid)
                    val format = String.format("window.appInform.events.getUserInfo(%s)", jsonObject.toString())
                    Log.e(TAG, format)
                    // Posting queues the script on the WebView's message queue so it runs on the
                    // UI thread.
                    mWebView.post {
                        mWebView.evaluateJavascript(format) {
                        }
                    }
                } else if (2 == loginEvent.status && !AccountManager.getInstance()
                        .isLogin()) {
                    // Status 2 only clears the page's user info while no account is logged in,
                    // sending empty strings for both fields; any other status is ignored.
                    val jsonObject = JSONObject()
                    jsonObject.put("uname", "")
                    jsonObject.put("uid", "")
                    val format = String.format("window.appInform.events.getUserInfo(%s)", jsonObject.toString())
                    Log.e(TAG, format)
                    mWebView.post {
                        mWebView.evaluateJavascript(format) {
                        }
                    }
                }
            }
        })


    }

    @SuppressLint("SetJavaScriptEnabled")
    fun jsFun() {
        // Runs the page's own goToBack function through a javascript: URL.
        mWebView.loadUrl("javascript:goToBack()")
    }

    private fun back() {
        // Steps back through the WebView's history first; the activity closes only when there is
        // nothing left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {

            // Before closing, the shared WebView held in AppConstants.mainWebView, if set, is
            // asked to run its reFresh event.
            if (AppConstants.mainWebView != null) {
                AppConstants.mainWebView?.post {
                    AppConstants.mainWebView?.evaluateJavascript("window.appInform.events.reFresh()") {

                    }
                }
            }

            finish()
        }
    }

    override fun onDestroy() {
        // Detaching the window's views before destroy takes the WebView out of the hierarchy; any
        // exception is only logged so super.onDestroy still runs.
        try {
            (window.decorView as ViewGroup).removeAllViews()
            mWebView.removeAllViews()
            mWebView.clearHistory()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == RESULT_CODE) {
            // Only one of the two callbacks is expected to be pending; with neither set the result
            // is ignored.
            if (mUploadMessage == null && mUploadMessageArray == null) {
                return
            }
            if (mUploadMessage != null && mUploadMessageArray == null) {
                var result: Uri? = null
                // A cancelled pick or a missing Intent leaves result null, and null is still
                // passed on so the page's request is answered.
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.data
                }
                mUploadMessage?.onReceiveValue(result)
                mUploadMessage = null
            }
            if (mUploadMessage == null && mUploadMessageArray != null) {
                var result: Uri? = null
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent?.data
                }
                // The array callback gets null rather than an array holding null, then is cleared
                // so a later chooser call starts fresh.
                if (result == null) {
                    mUploadMessageArray?.onReceiveValue(null)
                    mUploadMessageArray = null
                    return
                }
                mUploadMessageArray?.onReceiveValue(arrayOf(result))
                mUploadMessageArray = null
            }
        }
    }

    /**
     * Runs after every page finish; both setters replace the previous listener, so repeated calls
     * do not stack handlers.
     */
    private fun initEvent() {
        mWebView.setOnLongClickListener(View.OnLongClickListener {
            responseWebLongClick()
            // Returning false lets the WebView carry on with its default long-press handling after
            // the share dialog is shown.
            false
        })
        mBinding.refreshBtn.setOnClickListener {
            // Clearing mTitle lets the reloaded page's own title replace the one given in the
            // Intent.
            mTitle = null
            mWebView.reload()
        }
    }

    private fun responseWebLongClick() {
        try {
            // For image and image-inside-link hits, extra holds the image URL handed to the share
            // dialog; other hit types do nothing.
            val hit = mWebView.hitTestResult ?: return
            val type = hit.type
            if (type == WebView.HitTestResult.IMAGE_TYPE) {
                val imgUrl = hit.extra!!
                val systemShareDialog = SystemShareDialog(mWebView.context, imgUrl)
                systemShareDialog.showDialog()
            } else if (type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val imgUrl = hit.extra!!
                val systemShareDialog = SystemShareDialog(mWebView.context, imgUrl)
                systemShareDialog.showDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to null or false, so a bare URL shows the page title, keeps the
        // top bar and passes false to setLoginToken.
        mUrl = intent.getStringExtra(KEY_URL)
        mTitle = intent.getStringExtra(TITLE)
        if (intent.getBooleanExtra(HIDETITLE, false)) {
            mBinding.topBarRl.visibility = View.GONE
        }
        mWebView.setLoginToken(intent.getBooleanExtra(LOGINTOKEN, false))
        mBinding.topBar.setTitle(mTitle)
        //WebView加入容器
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The WebView fills the container; it is added before the clients are set and the URL is
        // loaded.
        mBinding.webContainer.addView(mWebView, params)
        mBinding.topBar.setOnBackCallBack(object : TopBarView.OnBackClickListener {
            override fun onBackIvClick() {
                back()
            }
        })
        mBinding.backView.setOnClickListener { back() }
        initWebViewSetting()
        // With no URL extra nothing is loaded, though the clients and the JavaScript interface are
        // still installed.
        mUrl?.let {
            mWebView.loadUrlWithDeviceInfo(it)
        }
        initJsInterface()
    }

    private fun initJsInterface() {
        // Pages can reach WebJsInterface methods through the global name "android".
        mWebView.addJavascriptInterface(
            WebJsInterface(mWebView),
            "android"
        )
    }

    override fun layoutId(): Int {
        return R.layout.activity_webview_browser
    }


    override fun initView() {
    }

    private fun initWebViewSetting() {
        mWebView.setDefaultHandler(DefaultHandler())
        mWebView.webChromeClient = object : WebChromeClient() {
            // Returning true means this activity now owns filePathCallback and answers it later in
            // onActivityResult.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>?>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                mUploadMessageArray = filePathCallback
                pickFile()
                return true
            }

            // Legacy chooser hooks, one, two and three arguments, all store the single-Uri
            // callback and open the same image picker.
            fun openFileChooser(uploadMsg: ValueCallback<Uri?>?) {
                mUploadMessage = uploadMsg
                pickFile()
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String, capture: String) {
                openFileChooser(uploadMsg)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri?>?, acceptType: String?) {
                openFileChooser(uploadMsg)
            }
        }
        mWebView.webViewClient = object : BridgeWebViewClient(mWebView) {
            override fun onPageFinished(webView: WebView, s: String) {
                // The looked-up cookie for the finished URL is not used; the bridge client's own
                // onPageFinished runs next.
                CookieManager.getInstance().getCookie(s)
                super.onPageFinished(webView, s)
                val webTitle = webView.title
                // The page title is shown only when the page has one and no explicit title was
                // given.
                if (!TextUtils.isEmpty(webTitle)) {
                    if (mTitle == null || mTitle?.length == 0) {
                        mBinding.topBar.setTitle(webTitle)
                    }
                }
                initEvent()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling aborts any load that hits a certificate error instead of continuing.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url!!.startsWith("mpay://")) {
                    return true
                }
                if (url.startsWith("intent://") || url.startsWith("alipays://")) {
                    try {
                        Log.e(TAG, url)
                        isalipay = true
                        // The parsed intent loses its component and selector and gains BROWSABLE,
                        // so only activities that accept browsable links can receive it;
                        // startActivityIfNeeded with -1 asks for no result, and a parse or launch
                        // failure is only logged.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory("android.intent.category.BROWSABLE")
                        intent.component = null
                        intent.selector = null
                        startActivityIfNeeded(intent, -1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }

                // This check comes before the weixin: branch, so once the flag is set even weixin:
                // links are loaded into the WebView.
                if (isalipay) {
                    Log.e(TAG, url)
                    view!!.loadUrl(url)
                    return true
                }

                if (url.startsWith("weixin:")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory("android.intent.category.BROWSABLE")
                        intent.component = null
                        intent.selector = null
                        // If no app can take the weixin: intent, a long toast is shown and the URL
                        // is still consumed.
                        view!!.context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(view?.context, "请安装微信", Toast.LENGTH_LONG).show()
                        e.printStackTrace()
                    }

                    return true
                }

                if (url.startsWith("weixin://wap/pay") ||
                    url.startsWith("http:") || url.startsWith("https:")
                ) {
                    Log.e(TAG, url)
                    // Ordinary http and https links go to the bridge client, which decides whether
                    // the WebView loads them.
                    return super.shouldOverrideUrlLoading(view, url)
                }
                // Any other scheme is offered to the system as a view action; with no handler the
                // exception is logged and the URL is still consumed.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return true
            }
        }
    }

    fun getCookies(cookieStr: String): List<String> {
        // Splits on "&&" and drops empty pieces, for example "a=1&&&&b=2" gives ["a=1", "b=2"],
        // and an empty string gives an empty list.
        val split = cookieStr.split("&&")
        val list: MutableList<String> = ArrayList()
        if (!split.isEmpty()) {
            for (cookie in split) {
                if (!TextUtils.isEmpty(cookie)) {
                    list.add(cookie)
                }
            }
        }
        return list
    }

    private fun pickFile() {
        val chooserIntent = Intent(Intent.ACTION_GET_CONTENT)
        chooserIntent.type = "image/*"
        startActivityForResult(chooserIntent, RESULT_CODE)
    }

    private fun synCookies() {
        // The sync manager must be created before getInstance is called at the end of this method.
        CookieSyncManager.createInstance(this)
        val cookieManager = CookieManager.getInstance()
        // Cookie acceptance is turned on even when no cookie string was given.
        cookieManager.setAcceptCookie(true)
        if (cookieStr == null) {
            return
        }
        val cookies = getCookies(cookieStr!!)
        val size = cookies.size
        for (i in 0 until size) {
            cookieManager.setCookie(Uri.parse(mUrl).host, cookies[i])
        }
        // The domain and path attributes are written as cookie strings of their own for the same
        // host.
        cookieManager.setCookie(Uri.parse(mUrl).host, "domain=.portal.example")
        cookieManager.setCookie(Uri.parse(mUrl).host, "path=/")
        CookieSyncManager.getInstance().sync()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always consumed here, so it never reaches the default activity
        // behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Keys read in onCreate; the starters below write the same literal strings, so a key
         * renamed here must also be renamed there.
         */
        private const val KEY_URL = "url"
        private const val TAG = "WebViewBrowserActivity"
        private const val TITLE = "title"
        private val LOGINTOKEN = "logintoken"
        private val HIDETITLE = "hidetitle"
        private val ORIENTATION = "orientation"

        fun startThisActivity(context: Context, url: String?) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra("url", url)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun startThisActivity(context: Context, url: String?, hideTitle: Boolean) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("hidetitle", hideTitle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * The orientation extra is written, but onCreate does not read it back.
         */
        fun startThisActivity(context: Context, url: String?, hideTitle: Boolean, orientation: Int) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("hidetitle", hideTitle)
            intent.putExtra("orientation", orientation)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun startThisActivity(context: Context, url: String?, title: String) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * The only starter that sets the login-token flag, which onCreate passes to setLoginToken
         * before the URL is loaded.
         */
        fun startThisActivity(context: Context, url: String?, title: String, loginToken: Boolean) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("logintoken", loginToken)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
