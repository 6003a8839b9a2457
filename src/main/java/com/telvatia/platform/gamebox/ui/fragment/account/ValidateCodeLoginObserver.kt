/*
 * Finishes a verification-code login: a non-null result becomes the current user, login success is
 * posted on the "login_status" and "web_login_status" bus channels, and the hosting
 * AccountActivity closes with argument 1.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity

/**
 * 验证码登录Observer
 */
internal class ValidateCodeLoginObserver(
    private val fragment: ValidateCodeLoginFragment
) : Observer<LoginBean?> {
    override fun onChanged(loginBean: LoginBean?) {
        // A null emission changes nothing and leaves the screen open.
        if (loginBean == null) return
        AccountManager.getInstance().user = loginBean
        //发布一个登录成功的通知
        LiveDataBus.getInstance().with(
            "login_status").postValue(LoginEvent(1))
        LiveDataBus.getInstance().with(
            "web_login_status").postValue(
            LoginEvent(1))
        (fragment.mActivity as AccountActivity).finishThisActivity(1)
    }
}
