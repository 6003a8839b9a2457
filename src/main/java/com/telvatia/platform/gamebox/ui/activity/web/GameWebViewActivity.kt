/*
 * Runs a full-screen WebView game page that only loads its URL once the logged-in user's token
 * checks out. onCreate reads the URL, orientation and optional id from the intent, sets up the
 * WebView, then either asks ReportViewModel to check the token or sends the user to the login
 * guide. The token observer is what finally loads the page. The WebChromeClient and
 * onActivityResult share the two upload-callback fields to carry a picked image back to the page.
 * The WebViewClient sends payment and app-scheme URLs to PayWebViewActivity instead of loading
 * them here.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.databinding2.TopBarBindingBase
import com.telvatia.jsbridge.DefaultHandler
import com.telvatia.jsbridge.BridgeWebViewClient
import com.telvatia.platform.gamebox.helper.GameJsInterface
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.TokenBean
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.dialog.SystemShareDialog
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.ui.viewmodel.ReportViewModel
import com.qt.wfsy.R

class GameWebViewActivity : DdtActivity<ReportViewModel, TopBarBindingBase>()  {
    private var mUrl: String? = null
    private var mType = 0

    private val mWebView by lazy {
        DdtWebView(this@GameWebViewActivity)
    }

    /**
     * Steps back through the WebView's history first and closes the activity only when there is no
     * page to return to.
     */
    private fun back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            finish()
        }
    }

    private var mId : String? = null
    private var orientation = 0

    private fun initEvent() {
        // Returning false lets the WebView's own long-press handling go ahead after the share
        // check. This runs from onPageFinished, so the listeners are set again on every finished
        // page.
        mWebView.setOnLongClickListener { v: View? ->
            responseWebLongClick()
            false
        }
        mBinding.backView.setOnClickListener { back() }
    }

    private fun initJsInterface() {
        // The object is exposed to page scripts under the name "android".
        mWebView.addJavascriptInterface(GameJsInterface(mWebView), "android")
    }

    private fun initWebViewSetting() {

        mWebView.setDefaultHandler(DefaultHandler())
        mWebView.webChromeClient = object : WebChromeClient() {
            // Keeps the callback for onActivityResult. Returning true tells the WebView that this
            // callback will be answered.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                mUploadMessageArray = filePathCallback
                pickFile()
                return true
            }

            // Older chooser hooks all lead here and use the single-Uri callback, not the array
            // one.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mUploadMessage = uploadMsg
                pickFile()
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                openFileChooser(uploadMsg)
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                openFileChooser(uploadMsg)
            }

        }

        mWebView.webViewClient = object : BridgeWebViewClient(mWebView) {
            override fun onPageFinished(view: WebView, url: String) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.getCookie(url)
                super.onPageFinished(view, url)
                if (!TextUtils.isEmpty(view.title)) {
                }
                initEvent()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // mpay URLs are swallowed: neither this WebView nor the pay screen loads them.
                if (url.startsWith("mpay://")) return true
                if (!url.startsWith("intent://")
                    && !url.startsWith("alipays://")
                    && !url.startsWith("weixin:")
                    && !url.contains("CenterToPay")
                    && (url.startsWith("weixin://wap/pay") || url.startsWith("http:") || url.startsWith(
                        "https:"
                    ))
                ) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                PayWebViewActivity.startThisActivity(this@GameWebViewActivity, url)
                return true
            }
        }
    }

    private fun pickFile() {
        // Only images are offered. RESULT_CODE is the request code that onActivityResult matches
        // on.
        val chooserIntent = Intent(Intent.ACTION_GET_CONTENT)
        chooserIntent.type = "image/*"
        startActivityForResult(chooserIntent, RESULT_CODE)
    }

    private fun responseWebLongClick() {
        try {
            // For an image or an image link, extra holds the image source and is passed to the
            // share dialog. The catch also covers a null extra, where the !! would throw.
            val hitTestResult = mWebView.hitTestResult ?: return
            val type = hitTestResult.type
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val extra = hitTestResult.extra
                SystemShareDialog(mWebView.context, extra!!).showDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initData() {}
    override fun initView() {}
    override fun layoutId(): Int {
        return R.layout.activity_webview_browser
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == RESULT_CODE) {
            // Exactly one callback is expected to be pending. Whichever is set gets the answer and
            // is then cleared so the next chooser starts fresh.
            if (mUploadMessage == null && mUploadMessageArray == null) return
            if (mUploadMessage != null && mUploadMessageArray == null) {
                // The result stays null when the user cancels or no intent comes back. The WebView
                // then treats it as nothing picked.
                var result: Uri? = null
                if (intent != null) {
                    if (resultCode == RESULT_OK) {
                        result = intent.data
                    }
                }
                mUploadMessage!!.onReceiveValue(result)
                mUploadMessage = null
                return
            }
            if (mUploadMessage == null && mUploadMessageArray != null) {
                var result: Uri? = null
                if (intent != null) {
                    if (resultCode == RESULT_OK) {
                        result = intent.data
                    }
                }
                // A null value tells the WebView that nothing was picked
                mUploadMessageArray!!.onReceiveValue(if (result != null) arrayOf(result) else null)
                mUploadMessageArray = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUrl = intent.getStringExtra(KEY_URL)
        orientation = intent.getIntExtra(ORIENTATION, 0)
        mId = intent.getStringExtra(ID)
        // The top bar is hidden and the window goes full screen, so the WebView fills the whole
        // display.
        mBinding.topBarRl.visibility = View.GONE
        isFullScreen = true
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mBinding.contentLl.addView(mWebView, LinearLayout.LayoutParams(-1, -1))
        setOrientation(orientation)
        initWebViewSetting()
        // The click report is sent only when an id was passed, which only the four-argument
        // starter does.
        if(mId != null) {
            mViewModel.clickReport(mId!!, 1)
        }
        if (AccountManager.getInstance().isLogin) {
            mViewModel.checkToken()
        } else {
            LoginGuideActivity.startThisActivity(this)
            finish()
        }
        // The URL loads only when result is 1. A null or any other result sends the user to the
        // login guide. The page therefore never loads before the token check answers.
        mViewModel.tokenLiveData.observe(this, object : Observer<TokenBean> {
            override fun onChanged(tokenBean: TokenBean) {
                if (tokenBean.result == null || tokenBean.result != 1) {
                    LoginGuideActivity.startThisActivity(this@GameWebViewActivity)
                    finish()
                } else {
                    mUrl?.let { mWebView.loadUrlWithDeviceInfo(it) }
                }
            }
        })
        // This is added in onCreate, and LiveData does not call the observer before the activity
        // starts. So the interface is in place before the page loads.
        initJsInterface()
    }

    override fun onDestroy() {
        // Errors during teardown are only printed, so super.onDestroy always runs.
        try {
            val decorView = window.decorView
            (decorView as ViewGroup).removeAllViews()
            mWebView.removeAllViews()
            mWebView.clearHistory()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key never walks the web history. It always asks for confirmation ("do you want
        // to leave this page?"), and only OK finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val dialog: CommonAffirmDialog = CommonAffirmDialog.newInstance(0)
                .setMessage("请问您是否退出当前页面?")
                .setAffirmListener(object : CommonAffirmDialog.AffirmDialogListener {
                    override fun onOkClick() {
                        finish()
                    }

                    override fun onCancelClick() {}
                })
            dialog.show(supportFragmentManager, "")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setOrientation(orientation: Int) {
        // 1 selects sensor landscape. Any other value, including the default 0, locks portrait.
        if (orientation == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Only one of these should be pending at a time. onActivityResult answers it and sets it back
     * to null.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null

    var RESULT_CODE = 0


    private var isFullScreen = false
    private var isalipay = false
    private var toSwitchCount = false

    companion object {
        private val TAG: String = "GameWebViewActivity"
        private val KEY_URL: String = "url"
        private val ID: String = "id"
        private val ORIENTATION: String = "orientation"

        /**
         * Starts with orientation 0 (portrait) and no id, so no click report is sent. NEW_TASK is
         * added because Android requires it when starting from a non-Activity context.
         */
        fun startThisActivity(context: Context, targetUrl: String?) {
            val intent = Intent(context, GameWebViewActivity::class.java)
            intent.putExtra(KEY_URL, targetUrl)
            intent.putExtra(ORIENTATION, 0)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * The id is always set here, so onCreate reports the click with it.
         */
        fun startThisActivity(context: Context, targetUrl: String?, orientation: Int, id: String) {
            val intent = Intent(context, GameWebViewActivity::class.java)
            intent.putExtra(KEY_URL, targetUrl)
            intent.putExtra(ORIENTATION, orientation)
            intent.putExtra(ID, id)

            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
