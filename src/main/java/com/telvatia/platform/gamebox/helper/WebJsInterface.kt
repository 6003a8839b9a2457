/*
 * Gives JavaScript in a DdtWebView calls into the native app: page script calls these
 * @JavascriptInterface methods, which WebView runs off the main thread, so view and UI work is
 * handed to the main looper through View.post, a Handler or runOnUiThread. Results go back to
 * script by evaluating window.appInform.events callbacks on the shared AppConstants.mainWebView,
 * which may be a different WebView from the one that made the call. Navigation starts activities
 * through each screen's startThisActivity with the WebView's context, while downloads, sharing and
 * ads are passed to JsDownload, JShareInterface and AdLauncher. Several methods cast that context
 * to Activity or AppCompatActivity, so the WebView has to be hosted in such an activity.
 */
package com.telvatia.platform.gamebox.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import app.webview.ads.AdLauncher

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.qqmodel.QZone
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments

import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.jgshare.ShareDialog
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.activity.BindPhoneActivity
import com.telvatia.platform.gamebox.ui.activity.ChangePasswordActivity
import com.telvatia.platform.gamebox.ui.activity.CouponActivity
import com.telvatia.platform.gamebox.ui.activity.EmailCenterActivity
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.GamePlayRecordActivity
import com.telvatia.platform.gamebox.ui.activity.GiftAlreadyActivity
import com.telvatia.platform.gamebox.ui.activity.GiftDetailActivity
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity
import com.telvatia.platform.gamebox.ui.activity.RealNameActivity
import com.telvatia.platform.gamebox.ui.activity.SearchActivity
import com.telvatia.platform.gamebox.ui.activity.ServiceActivity
import com.telvatia.platform.gamebox.ui.activity.SettingActivity
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils
import com.telvatia.platform.gamebox.utils.FileDownload
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

import org.json.JSONObject

/**
 * Keeps only the calling WebView, whose context is used for every activity start, and is open so
 * subclasses can expose more methods on the same bridge.
 */
open class WebJsInterface(private val mWebView: DdtWebView) {

    /**
     * Reports whether the package is installed by calling isDownloadFile on the main WebView; an
     * installed package sends {"isExist":"true"} and a missing one sends {"isExist":"false"}, both
     * as strings rather than booleans, and nothing is sent while AppConstants.mainWebView is null.
     */
    @JavascriptInterface
    fun checkApk(packageName: String) {
        if (CheckApkExistUtils.checkApkExist(mWebView.context, packageName)) {
            val jsonObject = JSONObject()
            jsonObject.put("isExist", "true")
            // %s puts the JSON text directly into the script as an object literal argument, not as
            // a quoted string.
            val jsStr = String.format("window.appInform.events.isDownloadFile(%s)", jsonObject.toString())
            AppConstants.mainWebView?.post {
                AppConstants.mainWebView?.evaluateJavascript(jsStr) { }
            }
        } else {
            val jsonObject = JSONObject()
            jsonObject.put("isExist", "false")
            val jsStr = String.format("window.appInform.events.isDownloadFile(%s)", jsonObject.toString())
            AppConstants.mainWebView?.post {
                AppConstants.mainWebView?.evaluateJavascript(jsStr) { }
            }
        }
    }

    /**
     * Opens the payment URL in the in-app browser with the same flag that goBrowser uses for
     * non-external links.
     */
    @JavascriptInterface
    fun JavascriptGoToPay(url: String?) {
        WebViewBrowserActivity.startThisActivity(mWebView.context,url,true)
    }

    @JavascriptInterface
    fun clearCache() {
        // evaluateJavascript and clearCache have to run on the UI thread, and the bridge thread is
        // not that thread, so the call is posted; passing true also clears disk files, not just
        // the memory cache.
        mWebView.post { mWebView.clearCache(true) }
    }

    @JavascriptInterface
    fun goBack() {
        // A main-looper Handler has the same effect here as mWebView.post: the back step runs on
        // the UI thread after this call returns.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(object : Runnable{
            override fun run() {
                mWebView.goBack()
            }
        })
    }

    @JavascriptInterface
    fun goToShareDialog() {
        mWebView.post { ShareDialog(mWebView.context).show() }
    }

    @JavascriptInterface
    fun goToLogin() {
        LoginGuideActivity.startThisActivity(mWebView.context)
    }

    /**
     * Asks the main page to refresh and then closes the activity that hosts this WebView; the
     * refresh is queued on the main WebView, while finish is called directly from the bridge
     * thread.
     */
    @JavascriptInterface
    fun goToClose() {
        AppConstants.mainWebView?.post {
            AppConstants.mainWebView?.evaluateJavascript("window.appInform.events.reFresh()") {}
        }
        (mWebView.context as Activity).finish()
    }

    @JavascriptInterface
    fun goToContact() {
        ServiceActivity.startThisActivity(mWebView.context)
    }

    @JavascriptInterface
    fun goGameDetail(id: String?) {
        // A null or empty id opens no screen.
        if (id.isNullOrEmpty()) return
        GameDetailActivity.startThisActivity(mWebView.context, id)
    }

    @JavascriptInterface
    fun goBrowser(type: String, url: String) {
        // Only the exact, case-sensitive value "external" hands the URL to the system through
        // ACTION_VIEW; any other type, such as "inner" or "", opens it in the in-app browser.
        if ("external".equals(type)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            mWebView.context.startActivity(intent)
        } else {
            WebViewBrowserActivity.startThisActivity(mWebView.context,url,true)
        }
    }

    /**
     * Starts the installed app through its launcher intent; if the package is not installed, it
     * opens url externally, so url should point to a download or store page.
     */
    @JavascriptInterface
    fun openApk(packageName: String, url: String) {
        if (CheckApkExistUtils.checkApkExist(mWebView.context, packageName)) {
            val intent = mWebView.context.packageManager.getLaunchIntentForPackage(packageName)
            mWebView.context.startActivity(intent)
        } else {
            goBrowser("external", url)
        }
    }

    /**
     * The JSON has to contain fileName, url, id, icon, packName and gamesize, because getString
     * throws on any missing key and the catch then ends the call with only a log line.
     */
    @JavascriptInterface
    fun downloadFile(json: String) {
        Log.e("fdsgfcg", json + "下载apk========================")
        try {
            val jsonObject = JSONObject(json)
            val fileName = jsonObject.getString("fileName") //应用名称
            val url = jsonObject.getString("url")//应用下载地址
            val id = jsonObject.getString("id")
            val icon = jsonObject.getString("icon")//应用图标
            val packName = jsonObject.getString("packName")//应用包名
            val gamesize = jsonObject.getString("gamesize")
            // 已安装则直接打开
            if (!TextUtils.isEmpty(packName)) {
                // An empty packName skips the installed check, so the file is always downloaded.
                if (CheckApkExistUtils.checkApkExist(mWebView.context, packName)) {
                    val intent = mWebView.context
                        .packageManager
                        .getLaunchIntentForPackage(packName)
                    mWebView.context.startActivity(intent)

                    return
                }

            }
            (mWebView.context as AppCompatActivity).runOnUiThread(Runnable {
                Log.e("fdsgfcg", json + "下载apk========================")
                // A new JsDownload is made for every call; this class keeps no instance between
                // downloads or pauses.
                val jsDownload = JsDownload()
                jsDownload.downloadFile(
                    mWebView.context,
                    fileName,
                    url,
                    id,
                    icon,
                    packName,
                    gamesize
                )

            })
        } catch (e: Exception) {
            // Bad JSON and missing keys produce no callback to the page, so script cannot tell
            // that the request was dropped.
            Log.e("ddtapp", "eee=" + e.message)
        }
    }

    //暂停
    @JavascriptInterface
    fun pauseLoad(json: String) {
        Log.e("DFSgfscF", json + "暂停下载apk========================")
        // Needs the same keys as downloadFile except gamesize, and runs no installed check before
        // pausing.
        try {
            val jsonObject = JSONObject(json)
            val fileName = jsonObject.getString("fileName") //应用名称
            val url = jsonObject.getString("url")//应用下载地址
            val id = jsonObject.getString("id")
            val icon = jsonObject.getString("icon")//应用图标
            val packName = jsonObject.getString("packName")//应用包名

            (mWebView.context as AppCompatActivity).runOnUiThread(Runnable {
                Log.e("DFSgfscF", "暂停下载apk========================")
                val jsDownload = JsDownload()
                jsDownload.pauseLoad(
                    mWebView.context,
                    fileName,
                    url,
                    id,
                    icon,
                    packName
                )

            })
        } catch (e: Exception) {
            Log.e("ddtapp", "eee=" + e.message)
        }

    }

    /**
     * type picks the platform (1 QQ, 2 QZone, 3 Wechat, 4 WechatMoments, any other value keeps
     * Wechat) and contentType picks the payload; for example, type 4 with contentType 3 shares
     * title, text and url as a web page to WechatMoments.
     */
    @JavascriptInterface
    fun goToShare(type: Int, contentType: Int, json: String) {
        Log.e("goToShare", type.toString() + "==" + contentType + "==" + json)
        val jObj: JSONObject
        try {
            jObj = JSONObject(json)
            val params = ShareParams()
            var shareName = Wechat.Name
            when (type) {
                1 -> //分享QQ面板
                    shareName = QQ.Name
                2 -> //分享QQ空间面板
                    shareName = QZone.Name
                3 -> //分享微信面板
                    shareName = Wechat.Name
                4 -> //分享朋友圈面板
                    shareName = WechatMoments.Name
            }
            // A contentType other than 1 to 3 leaves params empty, and share is still called with
            // it.
            when (contentType) {
                1 -> {
                    //纯文本
                    params.setTitle(jObj.getString("title"))
                    params.setText(jObj.getString("text"))
                    params.setShareType(1)
                }
                2 -> {
                    //图片
                    params.setUrl(jObj.getString("url"))
                    params.setShareType(2)
                    // FileDownload.downloadFile is called before JShareInterface.share, and the
                    // path it returns is used as the local image path for the share.
                    params.setImagePath(FileDownload.downloadFile(mWebView.context, jObj.getString("url")))
                }
                3 -> {
                    //网页
                    params.setTitle(jObj.getString("title"))
                    params.setText(jObj.getString("text"))
                    params.setShareType(3)
                    params.setUrl(jObj.getString("url"))
                }
            }

            // Only a completed share refreshes the main page; errors and cancels are silently
            // ignored.
            JShareInterface.share(shareName, params, object : PlatActionListener {
                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String?, Any?>?) {

                    AppConstants.mainWebView?.post {
                        AppConstants.mainWebView?.evaluateJavascript("window.appInform.events.reFresh()") {}
                    }
                }

                override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {

                }

                override fun onCancel(platform: Platform?, action: Int) {

                }
            })
        } catch (e: Exception) {
            Log.e("ddtapp", "eee=" + e.message)
        }
    }

    /**
     * Only logs the event id and payload; nothing is sent or stored.
     */
    @JavascriptInterface
    fun pointReport(eventId: String, json: String) {
        Log.e("pointReport", "eventId=" + eventId + "  json=" + json)
    }

    @JavascriptInterface
    fun goToBoxModel(url: String?) {
        WebViewBrowserActivity.startThisActivity(mWebView.context,url,true)
    }

    @JavascriptInterface
    fun goToH5Game(url: String, direction: Int, id: String) {
        // url, direction and id are passed to GameWebViewActivity unchanged, with no check.
        Log.e("goToH5Game", "url=" + url + " direction=" + direction + " id=" + id)
        GameWebViewActivity.startThisActivity(mWebView.context, url,direction,id)

    }

    @JavascriptInterface
    fun goShowAd(type: String, adid: String) {
        // AdLauncher is called on the UI thread with the hosting AppCompatActivity, so the bridge
        // thread never touches ad views.
        Log.e("goShowAd", "type=" + type + " adid=" + adid)
        (mWebView.context as AppCompatActivity).runOnUiThread(
            Runnable {
                AdLauncher.getInstance().launch(mWebView.context as AppCompatActivity, type,adid)
            })
    }

    /**
     * Sends a numeric string code to a native screen or action; codes outside "1" to "19" do
     * nothing.
     */
    @JavascriptInterface
    fun goFunction(type: String, json: String) {
        Log.e("adddfge","type="+type+" json="+json)
        // s is assigned only in branch "1", so when json is not valid the "else s" fallbacks in
        // branches 11, 12, 17 and 18 pass null; for example, goFunction("11", "x") opens
        // CouponActivity with a null id.
        var s: String? = null
        var obj: JSONObject? = null
        try {
            // A parse failure is ignored so that codes which need no payload still work with obj
            // left null.
            obj = JSONObject(json)
        } catch (e: Exception) {

        }
        when (type) {
            "1" -> {
                // Branch "1" acts only while logged out: it opens login and, when the payload has
                // a non-empty "activity" value, sets the ACTIVITY preference flag to true; a user
                // who is already logged in gets no effect.
                if (!AccountManager.getInstance().isLogin) {
                    LoginGuideActivity.startThisActivity(mWebView.context)
                    if (obj != null) s = obj.optString("activity")
                    if (!s.isNullOrEmpty()) {
                        SharedPreferenceUtil.getInstance().setBoolean(SharedPreferenceUtil.ACTIVITY, true)
                    }
                }
            }
            //实名认证
            "2" -> RealNameActivity.startThisActivity(mWebView.context)
            //绑定手机号
            "3" -> BindPhoneActivity.startThisActivity(mWebView.context)
            //修改游戏密码
            "4" -> ChangePasswordActivity.startThisActivity(mWebView.context)
            //充值记录
            "5" -> if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(mWebView.context)
            } else {
                // The order-record page is protected by the login check, and unlike the other
                // browser starts it is given a title.
                WebViewBrowserActivity.startThisActivity(mWebView.context,AppConstants.order_url,"充值记录", true)
            }
            //在线客服
            "6" -> ServiceActivity.startThisActivity(mWebView.context)
            //游戏游玩记录
            "7" -> GamePlayRecordActivity.startThisActivity(mWebView.context)
            //已领取礼包
            "8" -> GiftAlreadyActivity.startThisActivity(mWebView.context)
            //邮件通知
            "9" -> EmailCenterActivity.startThisActivity(mWebView.context)
            "10" -> SettingActivity.startThisActivity(mWebView.context) //设置
            "11" -> CouponActivity.startThisActivity(mWebView.context, if (obj != null) obj.optString("id", null) else s) //代金券详情
            "12" -> WelfareActivity.startThisActivity(mWebView.context, if (obj != null) obj.optString("id", null) else s) //福利详情
            "13" -> WebViewBrowserActivity.startThisActivity(mWebView.context,"https://h5frontend.example/platform/drawActivity/index.html#/PrizeHistoryView",true) //转盘
            "14" -> SearchActivity.startThisActivity(mWebView.context, SearchActivity.TYPE_HOME) //搜索
            "15" -> MyDownloadActivity.startThisActivity(mWebView.context) //我的下载
            "16" -> SearchActivity.startThisActivity(mWebView.context, SearchActivity.TYPE_GIFT) //搜索
            "17" -> InfoWebViewActivity.startThisActivity(mWebView.context,if(obj != null) obj.optString("id", null) else s)
            "18" -> GiftDetailActivity.startThisActivity(mWebView.context,if (obj != null) obj.optString("id", null) else s)  //游戏礼包详情
            "19" -> AccountManager.getInstance().logout()//退出登录
        }
    }
}
