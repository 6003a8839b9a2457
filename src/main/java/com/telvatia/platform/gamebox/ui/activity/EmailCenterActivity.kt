/*
 * Displays the contact email address from AppConstants on a plain screen that loads no data.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import app.databinding2.BaseEmailBinding
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.qt.wfsy.R

class EmailCenterActivity : DdtActivity<BaseViewModel, BaseEmailBinding>() {
    companion object {
        fun startThisActivity(context: Context) {
            // No FLAG_ACTIVITY_NEW_TASK is added here, so callers pass an Activity context.
            context.startActivity(Intent(context, EmailCenterActivity::class.java))
        }
    }

    override fun initView() {
        mBinding.emailTv.text = "邮箱地址：${AppConstants.email}";
    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_email_center
    }
}
