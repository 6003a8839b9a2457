/*
 * On a non-null login result, stores the user, posts LoginEvent(1) on both the login_status and
 * web_login_status bus channels, then finishes the host with 1. A null value is ignored, and the
 * host must be an AccountActivity or the cast throws.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity

internal class PasswordLoginObserver(private val fragment: PasswordLoginFragment) : Observer<LoginBean?> {
    override fun onChanged(loginBean: LoginBean?) {
        if (loginBean == null) return
        AccountManager.getInstance().setUser(loginBean)
        LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(1))
        LiveDataBus.getInstance().with("web_login_status").postValue(LoginEvent(1))
        (fragment.mActivity as AccountActivity).finishThisActivity(1)
    }
}
