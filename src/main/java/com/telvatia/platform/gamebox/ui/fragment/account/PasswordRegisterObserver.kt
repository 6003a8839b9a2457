package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import app.device.DeviceRegistrar
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.telvatia.platform.gamebox.ui.activity.AccountActivity

/**
 * Signs the new user in. With null data nothing is shown and the screen stays open. The host must
 * be an AccountActivity and is finished with 3.
 */
internal class PasswordRegisterObserver(private val fragment: PasswordRegisterFragment) : Observer<LoginBean?> {
    override fun onChanged(loginBean: LoginBean?) {
        if (loginBean == null) return
        ToastUtils.showShort("注册成功")
        AccountManager.getInstance().setUser(loginBean)
        (fragment.mActivity as AccountActivity).finishThisActivity(AccountActivity.TYPE_PHONE_REGISTER)
        // Reports the "userReg" event after the host activity is told to finish.
        DeviceRegistrar.getInstance().reportEvent(fragment.getContext(),"userReg");
    }
}
