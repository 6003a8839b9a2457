/*
 * Completes a phone registration: the returned login becomes the current user, the hosting
 * AccountActivity closes with TYPE_PHONE_REGISTER, and a "phoneReg" event is reported through
 * DeviceRegistrar.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import app.device.DeviceRegistrar

/**
 * 验证码注册Observer
 */
internal class ValidateCodeRegisterObserver(
    private val fragment: ValidateCodeRegisterFragment
) : Observer<LoginBean> {
    override fun onChanged(loginBean: LoginBean) {
        AccountManager.getInstance().user = loginBean
        (fragment.mActivity as AccountActivity).finishThisActivity(AccountActivity.TYPE_PHONE_REGISTER)
        // Reported after the finish call, using the fragment's current context.
        DeviceRegistrar.getInstance().reportEvent(fragment.context, "phoneReg")
    }

}
