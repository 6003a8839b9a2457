/*
 * Landing screen that offers two ways to log in. One text view opens AccountActivity with the
 * argument 0. The other starts a quick-login number prefetch through QuickLoginUtils and then
 * shows the loading dialog. initData and initView do nothing, so the layout and these two
 * listeners make up the whole screen. On API 23 and above, the content is drawn under a
 * transparent status bar with dark icons.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.databinding2.ActivityLoginGuideBinding
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.QuickLoginUtils
import com.qt.wfsy.R

class LoginGuideActivity : DdtActivity<BaseViewModel,ActivityLoginGuideBinding>() {
    companion object {
        fun startThisActivity(context: Context) {
            val intent = Intent(context, LoginGuideActivity::class.java)
            if (context !is Activity) {
                // A non-Activity context needs NEW_TASK to start an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
    override fun layoutId(): Int {
        return R.layout.activity_login_guide
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.accountLoginText.setOnClickListener {
            AccountActivity.startThisActivity(this, 0)
        }

        mBinding.quickLoginText.setOnClickListener {
            // The loading dialog is shown right after the prefetch starts; this class has no code
            // that hides it.
            QuickLoginUtils.getInstance().prefetchNumber(this)
            showLoadingDialog()
        }
    }

    override fun initView() {
    }

    override fun initStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23 (M), so the dark-icon setup is applied only
        // from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val window = window
                    //取消状态栏透明
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    //布局延伸到状态栏,状态栏使用深色图标
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    //添加Flag把状态栏设为可绘制模式
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    //设置状态栏颜色
                    window.statusBarColor = Color.TRANSPARENT
            }else {
                    // Below API 23, the base class's status bar handling is used unchanged.
                    super.initStatusBar()
            }
    }
}
