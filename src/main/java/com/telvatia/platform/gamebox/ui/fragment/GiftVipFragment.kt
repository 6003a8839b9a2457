/*
 * Shows the VIP gift page in a web view. On first visibility it takes `AppConstants.vip_url`,
 * rewrites its query so it carries the current user's token, loads it and exposes `VipJsInterface`
 * to scripts as "android". A "login_status" event from `LiveDataBus` runs the same load again.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import app.databinding2.GiftVipFragmentBinding
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.helper.VipJsInterface
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.UrlParse
import com.qt.wfsy.R

class GiftVipFragment : LazyLoadFragment<BaseViewModel, GiftVipFragmentBinding>(), LoginStatusListener {

    private var url:String? = null

    /**
     * The existing query parameters are parsed and `token` is set or replaced, as an empty string
     * when there is no user or token. The URL is then rebuilt with "?" before the first pair and
     * "&" between the rest. For example, "h/p?a=1" with token t becomes "h/p?a=1&token=t".
     */
    private fun buildUrlWithToken() {
        url?.let {
            val params = UrlParse.getUrlParams(it).toMutableMap()
            val user = AccountManager.getInstance().user
            params["token"] = user?.token ?: ""
            var index = 0

            // The URL is reset to host and path first, so the old query is not appended twice.
            url = UrlParse.getUrlHostAndPath(it)
            for ((key, value) in params.entries) {
                url += if (index == 0) {
                    "?"
                } else {
                    "&"
                }
                url += "$key=$value"
                index++
            }
        }

    }

    private fun addJsInterface() {

        // 绑定interface
        mBinding.webview.addJavascriptInterface(VipJsInterface(mBinding.webview), "android")
    }

    override fun initView(state: Bundle?, content: View?) {
        // Bound to `viewLifecycleOwner`, so login events stop reaching the fragment once its view
        // is destroyed.
        LiveDataBus
            .getInstance()
            .with("login_status")
            .observe(viewLifecycleOwner, LoginEventObserver(this))
    }

    /** A sign-out drops the cached pages; either way the page is loaded again with the new token. */
    override fun onLoginStatus(status: Int) {
        if (status != 1) {
            mBinding.webview.clearCache(true)
        }
        onFirstVisible()
    }

    /**
     * Left empty because all loading happens in `onFirstVisible` and on login changes.
     */
    override fun onLazyShow() {
    }

    override fun onFirstVisible() {
        // The URL and token are read here, on first visibility and again on each login change.
        url = AppConstants.vip_url
        buildUrlWithToken()
        url?.let {
            mBinding.webview.loadUrlWithUser(it)
        }
        mBinding.webview.reload()
        addJsInterface()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_gift_vip
    }

}
