/*
 * A settings screen that sends taps to other screens and keeps the floating-view switch in step
 * with the stored "open_float" preference and the overlay permission. initData observes the view
 * model's update result and a bus channel that reports the permission outcome. initListener wires
 * each row, and onResume checks the permission again whenever the screen returns. The preference
 * defaults to true, so the switch starts checked until it is turned off.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import app.databinding2.SettingBinding
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.UpdateDialog
import com.telvatia.platform.gamebox.ui.view.floatview.FloatViewManager
import com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

class SettingActivity : DdtActivity<SettingViewModel, SettingBinding>() {
    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SettingActivity::class.java
                )
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_setting

    override fun initData() {
        mViewModel.updateLiveData.observe(this, Observer { bean ->
            if (bean?.isupdate == 1 && (bean.pkversion ?: 0) > 100) {//有新版本
                UpdateDialog.newInstance(bean).show(supportFragmentManager, "")
            } else if (bean?.isupdate == 0 && bean.pkversion == 100) {
                ToastUtils.showShort("当前是最新版本")
            }
        })
        // Setting isChecked from the permission result also calls the checked-change listener when
        // the value changes, so the preference is written and the view is shown or hidden from
        // there.
        LiveDataBus.getInstance().with("float_permission_result")
            .observe(this, androidx.lifecycle.Observer<Boolean> { aBoolean ->
                mBinding.floatCb.isChecked = aBoolean
            })
    }

    override fun initListener() {
        mBinding.aboutItemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AboutActivity.startThisActivity(this@SettingActivity)
            }

        })
        mBinding.changeAccountTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The account is logged out before the login guide opens; this screen is not
                // finished here.
                AccountManager.getInstance().logout()
                LoginGuideActivity.startThisActivity(this@SettingActivity)
            }

        })
        mBinding.updateItemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.versionUpdate()
            }

        })
        // Changes made in code by initData, initView and onResume also reach this listener. Each
        // of them therefore writes "open_float" and shows, hides or requests permission just as a
        // tap would.
        mBinding.floatCb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                when {
                    isChecked -> {
                        if (FloatViewManager.getInstance().hasPermission()) {
                            FloatViewManager.getInstance().show()
                        } else {
                            FloatViewManager.getInstance().requestPermission(this@SettingActivity)
                        }
                    }
                    else -> {
                        FloatViewManager.getInstance().hide()
                    }
                }
                SharedPreferenceUtil.getInstance().setBoolean(
                    "open_float",
                    isChecked
                )
            }

        })
        mBinding.chargeRecordItemView.setOnClickListener {
            // Charge records need a signed-in account; without one, the login guide opens instead.
            if (!AccountManager.getInstance().isLogin()) {
                LoginGuideActivity.startThisActivity(this)
            } else {
                WebViewBrowserActivity.startThisActivity(
                    this,
                    AppConstants.order_url,
                    "充值记录",
                    true
                )
            }

        }
        mBinding.bindPhoneItemView.setOnClickListener {
            BindPhoneActivity.startThisActivity(this@SettingActivity)
        }
        mBinding.realNameItemView.setOnClickListener {
            RealNameActivity.startThisActivity(this@SettingActivity)
        }
        mBinding.changePasswordItemView.setOnClickListener { ChangePasswordActivity.startThisActivity(this@SettingActivity) }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        mBinding.floatCb.isChecked =
            SharedPreferenceUtil.getInstance().getBoolean("open_float", true)
    }

    override fun onResume() {
        super.onResume()
        // This acts only while the preference is on. With permission, it checks the switch if
        // needed and shows the view. Without permission, it unchecks the switch, and the listener
        // then writes false to "open_float" and hides the view.
        if (SharedPreferenceUtil.getInstance().getBoolean("open_float", true)) {
            if (FloatViewManager.getInstance().hasPermission()) {
                if (!mBinding.floatCb.isChecked) {
                    mBinding.floatCb.isChecked = true
                }
                FloatViewManager.getInstance().show()
            } else {
                if (mBinding.floatCb.isChecked) {
                    mBinding.floatCb.isChecked = false
                }
            }
        }
    }
}
