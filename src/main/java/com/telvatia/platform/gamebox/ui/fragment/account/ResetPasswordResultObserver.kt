/*
 * Reacts to a reset-password result by showing a success toast and logging out, with both steps
 * run inside Utils.whenAllNotNull over the result's uid and pwd.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer

import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.ResetBean
import com.telvatia.platform.gamebox.utils.ToastUtils

/**
 * 重置账号密码Fragment坚听器
 */
internal class ResetPasswordResultObserver : Observer<ResetBean> {
    companion object {
        /**
         * The observer keeps no fields, so one shared instance serves every registration.
         */
        val instance: ResetPasswordResultObserver = ResetPasswordResultObserver()
    }
    override fun onChanged(t: ResetBean) {
        Utils.whenAllNotNull(t.uid, t.pwd) {
            ToastUtils.showShort("重置密码成功")
            AccountManager.getInstance().logout()
        }
    }
}
