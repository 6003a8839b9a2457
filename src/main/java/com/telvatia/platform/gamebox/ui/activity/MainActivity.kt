/*
 * Hosts the app's four main tabs (home, info, gift, my) in a view pager driven by radio buttons.
 * On start it sends version-update, home-ad and install-tip requests, and their LiveData results
 * open dialogs. initView fills mFragmentList in a fixed order, and initListener and setHomeIndex
 * reach those fragments by index 0 to 3. Push links arrive as intent extras through
 * startThisFromPushActivity and are read in initData, while a shared static bundle in AppConstants
 * is routed on every onResume. Lifecycle callbacks are forwarded to DeviceRegistrar, and pressing
 * back twice exits the app.
 */
package com.telvatia.platform.gamebox.ui.activity

import app.databinding2.MainTabsBinding
import app.device.DeviceRegistrar
import app.ui.adapter.FragmentListAdapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment

import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.protocol.bean.PackTipBean
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.HomeAdDialog
import com.telvatia.platform.gamebox.ui.dialog.InstallGameDialog
import com.telvatia.platform.gamebox.ui.dialog.UpdateDialog
import com.telvatia.platform.gamebox.ui.fragment.GiftFragment
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment
import com.telvatia.platform.gamebox.ui.fragment.InfoFragment
import com.telvatia.platform.gamebox.ui.fragment.MyFragment
import com.telvatia.platform.gamebox.ui.view.floatview.FloatViewManager
import com.telvatia.platform.gamebox.ui.viewmodel.MainViewModel
import com.telvatia.platform.gamebox.utils.PackageUtil
import com.telvatia.platform.gamebox.utils.RouterUtils
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

import java.util.Timer
import java.util.TimerTask

class MainActivity : DdtActivity<MainViewModel, MainTabsBinding>() {

    /**
     * Router link read from the intent extra keyed by TAG; it stays null when the activity was not
     * started with one.
     */
    var mRouterUrl: String? = null

    /**
     * Order is fixed in initView: index 0 home, 1 info, 2 gift, 3 my. The tab listeners and
     * setHomeIndex select and cast by these positions, so changing the order breaks them.
     */
    var mFragmentList: MutableList<Fragment> = mutableListOf()

    companion object {
        const val TAG = "MainActivity"
        // Back-press window flag kept in the companion, so every instance shares it; the timer in
        // onKeyDown clears it.
        private var mIsExit = false

        // The url is stored under the TAG key and the task id under "task_id", the two extras
        // initData reads back. A non-Activity context has no task to join, so NEW_TASK is added,
        // together with CLEAR_TOP.
        fun startThisFromPushActivity(context: Context, url: String?, taskId: String? = null) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(TAG, url)
            intent.putExtra("task_id", taskId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Routes the static bundle in AppConstants by its "mtype" value, opening the "mid" value as an
     * article ("1"), game detail ("2"), welfare page ("3") or external link ("4"); any other type
     * opens nothing. Because a default of "0" is supplied, the null check passes whenever the
     * bundle exists. Clearing the bundle afterwards means each one is routed once, even though
     * this runs on every onResume.
     */
    private fun handlerIntent() {

        if (AppConstants.mBundle?.getString("mtype", "0") != null) {
            val mId = AppConstants.mBundle?.getString("mid")
            when (AppConstants.mBundle?.getString("mtype", "0")) {
                "1" -> {//文章类型
                    InfoWebViewActivity.startThisActivity(this, mId)
                }
                "2" -> {//游戏详情
                    GameDetailActivity.startThisActivity(this, mId)
                }
                "3" -> {//福利
                    WelfareActivity.startThisActivity(this, mId)
                }
                "4" -> {//外链
                    WebViewBrowserActivity.startThisActivity(this, mId, true)
                }
            }
            AppConstants.mBundle = null
        }
    }

    /**
     * Shows the install dialog, stores the time it opened under "open_time", then reports the
     * tip's ver through the view model.
     */
    private fun openGameInstallDialog(packTipBean: PackTipBean) {
        with(InstallGameDialog) {
            create(packTipBean).show(supportFragmentManager, "")
        }
        SharedPreferenceUtil.getInstance().setLong("open_time", System.currentTimeMillis())
        mViewModel.tipsReport(packTipBean.ver)
    }

    /**
     * isDark true sets the light-status-bar flag, so icons draw dark on a light bar. False swaps
     * that flag for LAYOUT_STABLE, so icons draw light. Both keep the content laid out under the
     * status bar.
     */
    private fun setStatusBar(isDark: Boolean) {
        val window = window ?: return
        if (isDark) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    public override fun initData() {
        mRouterUrl = intent.getStringExtra(TAG)
        if (mRouterUrl != null) {
            // A router url, when present, is checked with RouterUtils, and the splash screen is
            // then started as well.
            RouterUtils.checkUrl(this, mRouterUrl!!)
            SplashActivity.startThisActivity(this)
        }
        // The push task id is reported only when the intent carried one.
        intent.getStringExtra("task_id")?.let { mViewModel.jPushReport(it) }
        mViewModel.versionUpdate()
        mViewModel.getIndexAds()
        mViewModel.packTip()
        mViewModel.packTipLiveData.observe(this) {
            // A tip opens the install dialog only when its url is non-empty.
            if (!it?.url.isNullOrEmpty()) openGameInstallDialog(it)
        }

        mViewModel.updateLiveData.observe(this) {
            // Needs isupdate equal to 1 and a pkversion above 100. A null pkversion counts as 0,
            // so it shows no dialog. For example, pkversion 101 shows the dialog and 100 does not.
            if (it?.isupdate == 1 && (it.pkversion ?: 0) > 100) {
                with(UpdateDialog) {
                    create(it).show(supportFragmentManager, "")
                }
            }
        }

        mViewModel.indexAdsLiveData.observe(this) {
            // The home ad dialog opens only when the ad has a non-empty image.
            if (!it?.image.isNullOrEmpty()) {
                with(HomeAdDialog) {
                    create(it).show(supportFragmentManager, "")
                }
            }
        }

        FloatViewManager.getInstance().attach(this)
        // The float view is shown unless "open_float" was stored as false; a missing key counts as
        // true.
        if (SharedPreferenceUtil.getInstance().getBoolean("open_float", true)) {
            FloatViewManager.getInstance().show()
        }
        // Install the bundled APK only on the first launch
        if (!SharedPreferenceUtil.getInstance().getBoolean("first_open", false)) {
            PackageUtil.installLocalApk(this)
            SharedPreferenceUtil.getInstance().setBoolean("first_open", true)
        }
    }

    override fun initListener() {
        // Each radio button moves the pager to its fragment's index and sets the status bar style
        // for that page. Only the checked event (b true) acts, so the button that becomes
        // unchecked does nothing.
        mBinding.homeRb.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.viewPager.setCurrentItem(0)
                // The home tab changes the status bar only when HomeFragment asks for a light bar;
                // otherwise the previous style stays.
                if ((mFragmentList[0] as HomeFragment).useLightStatusBar()) {
                    setStatusBar(false)
                }
            }
        }
        mBinding.infoRb.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.viewPager.setCurrentItem(1)
                setStatusBar(true)
            }
        }
        mBinding.giftRb.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.viewPager.setCurrentItem(2)
                setStatusBar(true)
            }
        }
        mBinding.myRb.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.viewPager.setCurrentItem(3)
                setStatusBar(false)
            }
        }
    }

    override fun initStatusBar() {
        // From API 23 the status bar is made transparent, with dark icons and content drawn
        // beneath it; older versions keep the base activity's handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            val option =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            super.initStatusBar()
        }
    }

    override fun initView() {
        val mHomeFragment = HomeFragment()
        val mInfoFragment = InfoFragment()
        val mGiftFragment = GiftFragment()
        val mMyFragment = MyFragment()

        mFragmentList.apply {
            add(mHomeFragment)
            add(mInfoFragment)
            add(mGiftFragment)
            add(mMyFragment)
        }

        // Checking home marks the first tab as selected, matching page 0 where the pager starts.
        mBinding.homeRb.isChecked = true

        mBinding.viewPager.adapter = FragmentListAdapter(supportFragmentManager, mFragmentList)
        // A limit of 4 covers all three other pages, so no tab fragment is destroyed when
        // switching tabs.
        mBinding.viewPager.offscreenPageLimit = 4
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun onDestroy() {
        DeviceRegistrar.getInstance().onDestroy(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The first back press sets mIsExit, shows a press-again hint and schedules a reset after
        // 2000 ms. A second press inside that window runs DeviceRegistrar's exit hooks and then
        // AppManager.appExit. Back returns false in both branches without calling super; every
        // other key gets the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mIsExit) {
                mIsExit = true
                ToastUtils.showShort("再按一次退出程序")
                // Each first press starts a new Timer whose background thread resets the flag and
                // then ends.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        mIsExit = false
                        timer.cancel()
                    }
                }, 2 * 1000.toLong())
            } else {
                DeviceRegistrar.getInstance().beforeExit(this, null)
                DeviceRegistrar.getInstance().onExit(this)
                AppManager.getInstance().appExit()
            }
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        DeviceRegistrar.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        DeviceRegistrar.getInstance().onResume(this)
        // Because routing runs on every resume, a bundle set while this activity was in the
        // background opens its page when the user returns.
        handlerIntent()
    }

    override fun onStop() {
        super.onStop()
        DeviceRegistrar.getInstance().onStop(this)

    }

    /**
     * Checking homeRb fires its listener, which moves the pager to page 0 if another tab was
     * checked. The home fragment then switches to the inner tab with the given id.
     */
    fun setHomeIndex(id: String) {
        mBinding.homeRb.isChecked = true
        (mFragmentList[0] as HomeFragment).selectTab(id)
    }

}
