/*
 * Shows the about screen, with the shared settings view model bound into its layout. Tapping the
 * agreement or privacy text opens that page in the in-app web view, with the title shown in the
 * same call.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import app.databinding2.ActivityAboutBinding
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel
import com.qt.wfsy.R

/**
 * 功能描述：关于页面
 */
class AboutActivity : DdtActivity<SettingViewModel, ActivityAboutBinding>() {
    override fun layoutId(): Int = R.layout.activity_about
    override fun initView() {
        // Sets the layout's data-binding variable so the view model can feed the screen's views.
        mBinding.settingViewModel = mViewModel
        mBinding.agreementText.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(this,
                "https://api.provider.example/Public/html/agreement.html", "《用户协议》")
        }
        mBinding.privacyText.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(this,
                "https://api.provider.example/Public/html/privacy.html", "《隐私政策》")
        }
    }

    override fun initData() {

    }

    companion object {
        /**
         * Exposes the launcher as a static method to Java callers.
         */
        @JvmStatic
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }
}
