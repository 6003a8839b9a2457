/*
 * Runs one-tap phone login on a single shared instance. prefetchNumber sets the UI config and
 * prefetches the number, and on success calls quickLogin, whose onePass yields a token and access
 * code. loginToServer posts these and, on success, stores the user, broadcasts login status,
 * finishes listed activities and closes the SDK page. A failure at either SDK step goes to
 * loginFailed, which shows the message and hides the caller's loading dialog.
 */
package com.telvatia.platform.gamebox.utils

import app.device.DeviceRegistrar

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.params.QuickLoginParams
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

/**
 * prefetchNumber initialises the SDK on first use when init has not run; quickLogin does nothing
 * before that.
 */
class QuickLoginUtils {

    /**
     * Null until init; the ?. calls make every method except prefetchNumber do nothing before
     * then.
     */
    private var quickLogin: QuickLogin? = null

    // 单例
    companion object {

        /**
         * Renames the property getter on the JVM so it does not clash with the explicit
         * getInstance() function below.
         */
        @get:JvmName("instanceValue")
        val instance: QuickLoginUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Created once on first access; SYNCHRONIZED makes concurrent first callers get the
            // same object.
            QuickLoginUtils()
        }

        /**
         * Java-style accessor returning the same lazy singleton.
         */
        fun getInstance(): QuickLoginUtils = instance
    }


    /**
     * 将一键登录取得的 token 与 accessCode 提交到服务器完成登录
     */
    private fun loginToServer(context: Activity, token: String, code: String) {
        // The package name is sent alongside the SDK's token and access code.
        val params = QuickLoginParams(token, code, context.packageName)
        // The response is parsed into LoginBean; ResultHandler receives the Activity and calls
        // onSuccess with the parsed result.
        HttpRequestClient.sendPostRequest("ptboxgame/getWyPhone", params, LoginBean::class.java,
                object : HttpRequestClient.ResultHandler<LoginBean>(context) {
                    override fun onSuccess(resultData: LoginBean) {
                        // The user is stored before any login event is posted, so listeners
                        // reacting to those events run after setUser.
                        AccountManager.instance.setUser(resultData)
                        // TextUtils.equals returns false for a null repregister, so the event is
                        // reported only for the exact string "1".
                        if (TextUtils.equals(resultData.repregister, "1")) {
                            // Reports phoneReg through DeviceRegistrar, only in the registration
                            // case above.
                            DeviceRegistrar.getInstance().reportEvent(context, "phoneReg")
                        }
                        // Both channels get LoginEvent(1); postValue delivers on the main thread,
                        // so this is valid from any callback thread.
                        LiveDataBus.instance.with("login_status").postValue(LoginEvent(1))
                        LiveDataBus.instance.with("web_login_status").postValue(LoginEvent(1))
                        // Collects the three browser and welfare activity classes for
                        // finishAllActivity below.
                        val list = ArrayList<Class<*>>()
                        list.add(MainBrowserActivity::class.java)
                        list.add(WebViewBrowserActivity::class.java)
                        list.add(WelfareActivity::class.java)
                        // The list decides which open activities finishAllActivity acts on.
                        AppManager.instance.finishAllActivity(list)
                        // The SDK page is closed last, after state and events are updated.
                        quickLogin?.quitActivity()
                    }
                })
    }

    /**
     * 初始化 [context]应用上下文
     */
    fun init(context: Context) {
        // The business id comes from Utils and selects the SDK configuration for this app.
        quickLogin = QuickLogin.getInstance(context, Utils.getBusinessId(context))
        quickLogin?.setDebugMode(true)
    }

    /**
     * 预取号
     */
    fun prefetchNumber(context: Activity) {
        // 获取号码
        if (quickLogin == null) init(context.applicationContext)
        // The UI config is set on every prefetch with the current instance, so the custom-view
        // handlers can close the page.
        quickLogin?.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(context, quickLogin))
        // One call to prefetchNumber drives the whole flow, since success here immediately starts
        // quickLogin.
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(token: String, mobileNumber: String) {
                // The prefetched token and mobileNumber are not used; onePass obtains its own
                // token.
                quickLogin(context)
            }

            // The user is told why, and the caller's loading dialog is closed.
            override fun onGetMobileNumberError(token: String, msg: String) {
                // The prefetch error message from the SDK is shown to the user as is.
                loginFailed(context, msg)
            }
        })
    }

    /**
     * 一键登录
     */
    fun quickLogin(context: Activity) {
        // onePass shows the login page configured in prefetchNumber and reports the result to the
        // listener.
        quickLogin?.onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(token: String, accessCode: String) {
                // accessCode is sent to the server as the code parameter.
                loginToServer(context, token, accessCode)
            }

            // loginToServer does not run; the user is told why.
            override fun onGetTokenError(token: String, msg: String) {
                loginFailed(context, msg)
            }
        })
    }

    /**
     * Only a DdtActivity has its loading dialog hidden; for any other Activity, only the toast is
     * shown.
     */
    private fun loginFailed(context: Activity, msg: String) {
        ToastUtils.showShort(msg)
        (context as? DdtActivity<*, *>)?.hideLoadingDialog()
    }
}
