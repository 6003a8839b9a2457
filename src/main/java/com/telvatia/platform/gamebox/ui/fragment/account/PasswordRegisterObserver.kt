package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import app.device.DeviceRegistrar
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity

/**
 * A null LoginBean is passed to setUser unchanged. The host must be an AccountActivity and is
 * finished with 3.
 */
internal class PasswordRegisterObserver<T>(private val fragment: PasswordRegisterFragment) : Observer<LoginBean?> {
    override fun onChanged(loginBean: LoginBean?) {
        AccountManager.getInstance().setUser(loginBean)
        (fragment.mActivity as AccountActivity).finishThisActivity(3)
        // Reports the "userReg" event after the host activity is told to finish.
        DeviceRegistrar.getInstance().reportEvent(fragment.getContext(),"userReg");
    }
}
