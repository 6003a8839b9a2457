/*
 * A splash screen that shows a guide image during a three-second countdown, then opens the main
 * browser screen and finishes itself. The init block reads the last InitBean saved under
 * "init_cache", so initView can show a cached image before the view model's result arrives. That
 * result fills AppConstants and is saved back to the cache, and it ends the splash at once when it
 * has no guide image. The countdown is a Runnable that reposts itself on mHandler; onDestroy
 * removes it.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.databinding2.ActivitySplashBinding
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.data.DeviceData
import com.telvatia.platform.gamebox.model.protocol.bean.InitBean
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.view.floatview.FloatViewManager
import com.telvatia.platform.gamebox.ui.viewmodel.SplashViewModel
import com.telvatia.platform.gamebox.utils.ImageUtils
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.telvatia.platform.gamebox.utils.UtilForOaid
import app.device.DeviceRegistrar
import com.qt.wfsy.R

class SplashActivity : DdtActivity<SplashViewModel, ActivitySplashBinding>() {
    private var canJump = false
    private var mHandler = Handler()
    private var count = 3
    companion object{
        fun startThisActivity(context: Context){
            context.startActivity(Intent(context,SplashActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_splash

    /**
     * The timer, the skip label, the image tap and the empty-image case all reach this method. It
     * opens the main screen at FloatViewManager.BOX_URL, marks it shown in AppConstants, and
     * finishes this activity through AppManager.
     */
    private fun startMainAct() {
        MainBrowserActivity.startThisActivity(this, FloatViewManager.BOX_URL, true)
        AppConstants.mainActivityShow = true
        AppManager.getInstance().finishActivity(this)
    }

    private var mInitBean: InitBean ? = null
    init {
        // This runs while the object is built, so the cached bean is ready when initView runs; a
        // missing entry leaves mInitBean null.
        val initCache = SharedPreferenceUtil.getInstance().getString("init_cache", null)
        mInitBean = if (initCache != null) {
            GsonUtils.getInstance().fromJson(initCache, InitBean::class.java)
        } else {
            null
        }
    }
    /**
     * Each tick shows the label and reposts itself one second later. With count at 3, the label
     * reads 3s, 2s, 1s; the fourth tick shows the skip text and calls startMainAct. Later ticks
     * reach count -1 and below, so they never start the main screen twice.
     */
    var runnable =object :Runnable{
        override fun run() {
            mBinding.splashJumpTv.visibility = View.VISIBLE
            if (count > 0) {
                mBinding.splashJumpTv.text = "${count}s"
            } else {
                mBinding.splashJumpTv.text = "跳过"
                canJump = true
            }
            if (count == 0) {
                startMainAct()
            }
            count--
            delayTimer()
        }

    }

    fun delayTimer() {
        mHandler.postDelayed(runnable, 1000L)
    }

    public override fun initData() {
        mViewModel.init()
        //3秒后进入应用
        delayTimer()
        FloatViewManager.getInstance().init()
//      App的打开次数
        val openTimes = SharedPreferenceUtil.getInstance().getInt("open_times",0)
        SharedPreferenceUtil.getInstance().setInt("open_times",openTimes+1)
    }

    override fun initListener() {
        mViewModel.initBeanLiveData.observe(this, object : Observer<InitBean> {
            override fun onChanged(initBean: InitBean) {
                // Registers the device with DeviceData().imei, using UtilForOaid.getOaid() when
                // that is null.
                DeviceRegistrar.getInstance().register(this@SplashActivity,DeviceData().imei?: UtilForOaid.getOaid())
                AppConstants.qq = initBean.custom?.qq
                AppConstants.wechat=initBean.custom?.wechat
                AppConstants.email= initBean.custom?.email
                AppConstants.image=initBean.custom?.image
                AppConstants.tel=initBean.custom?.tel
                AppConstants.order_url=initBean.order_url
                AppConstants.vip_url=initBean.vip_url
                AppConstants.gtoken=initBean.gtoken
                AppConstants.box_h5=initBean.box_h5
                mInitBean = initBean
                // Caching the bean lets the next launch show its guide image in initView before
                // the fresh result returns.
                SharedPreferenceUtil.getInstance().setString(
                    "init_cache",
                    GsonUtils.getInstance().toJson(initBean)
                )
                Log.e("afsjdhzjkgfv","${initBean.guide?.image}=========================")
                mInitBean?.guide?.image?.apply {
                    ImageUtils.loadImage(mBinding.splashIv, this)
                }
                // With no guide image there is nothing to show, so the timer is stopped and the
                // main screen opens at once.
                if (TextUtils.isEmpty(initBean.guide?.image)) {
                    mHandler.removeCallbacks(runnable)
                    startMainAct()
                }
            }
        })

        mBinding.splashJumpTv.setOnClickListener { startMainAct() }
        mBinding.splashIv.setOnClickListener {
            // The main screen starts first; the guide link then opens on top when is_jump is 1 and
            // jump_url is not empty.
            startMainAct()
            if (mInitBean != null && mInitBean?.guide?.is_jump == 1 && !TextUtils.isEmpty(
                    mInitBean?.guide?.jump_url
                )
            ) {
                WebViewBrowserActivity.startThisActivity(this, mInitBean?.guide?.jump_url, true)
            }
        }
    }

    override fun initStatusBar() {
        // From Android M on, the layout extends under a transparent status bar with dark icons;
        // older versions keep the base behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.let {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val decorView: View = it.decorView
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                decorView.systemUiVisibility = option
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.statusBarColor = Color.TRANSPARENT
            }
        }else{
            super.initStatusBar()
        }
    }

    override fun initView() {
        DeviceRegistrar.getInstance().init(this)
        mInitBean?.guide?.image?.apply {
            ImageUtils.loadImage(mBinding.splashIv, this)
        }
    }

    override fun onDestroy() {
        // Removing the pending tick stops it from touching the binding or starting the main screen
        // after destruction.
        mHandler.removeCallbacks(runnable)
        super.onDestroy()
    }
}
