/*
 * Shows a quick-registration result by recording the uid and bean on the fragment and writing the
 * account name and password into the two text views. It then saves a bitmap of the screenshot view
 * 300 ms later and reports a userReg event.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.Handler
import androidx.lifecycle.Observer
import app.device.DeviceRegistrar
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean

internal class QuickRegisterObserver(val fragment: QuickRegisterFragment) : Observer<LoginBean> {
    override fun onChanged(loginBean: LoginBean) {
        fragment.setGeneratedAccount(loginBean.uid)
        fragment.loginBean = loginBean
        fragment.mBinding.accountTv.setText("账号：" + loginBean.uname)
        fragment.mBinding.passwordTv.setText("密码：" + loginBean.pwd)
        Handler().postDelayed(SaveBitmapRunnable(this), 300L)
        DeviceRegistrar.getInstance().reportEvent(fragment.getContext(),"userReg");
    }
}
