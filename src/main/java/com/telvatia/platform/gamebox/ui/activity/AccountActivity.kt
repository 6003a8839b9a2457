/*
 * Hosts the login, register and reset-password screens as fragment pages in a ViewPager, picking
 * the set from the type in the starting Intent. In both register modes, a radio group of three
 * buttons and the pager follow each other in both directions. An underline view also slides under
 * the buttons, using a start position and spacing measured once after the first layout.
 * startThisActivity packs the type into the Intent. finishThisActivity posts login events only for
 * phone registration and passes three screen classes to AppManager.finishAllActivity.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.databinding2.LoginTabsBinding
import app.ui.adapter.FragmentListAdapter
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.account.PasswordLoginFragment
import com.telvatia.platform.gamebox.ui.fragment.account.PasswordRegisterFragment
import com.telvatia.platform.gamebox.ui.fragment.account.QuickRegisterFragment
import com.telvatia.platform.gamebox.ui.fragment.account.ResetPasswordFragment
import com.telvatia.platform.gamebox.ui.fragment.account.ValidateCodeLoginFragment
import com.telvatia.platform.gamebox.ui.fragment.account.ValidateCodeRegisterFragment
import com.telvatia.platform.gamebox.ui.viewmodel.LoginViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.qt.wfsy.R
import kotlin.math.abs

/**
 * 功能描述：登陆、注册、重置密码页
 */
class AccountActivity : com.telvatia.platform.gamebox.ui.activity.DdtActivity<LoginViewModel, LoginTabsBinding>() {
    /**
     * Defaults to TYPE_LOGIN and is replaced in initView by the Intent extra. The pager callbacks
     * read it to decide whether the underline and radio buttons apply.
     */
    private var mType = TYPE_LOGIN
    /**
     * The order of this list sets the page indexes that the radio buttons and setCurPosition refer
     * to.
     */
    var mFragmentList: MutableList<Fragment> = ArrayList()
    override fun layoutId(): Int = R.layout.activity_account
    /**
     * Taken from the underline in initView. Changing leftMargin and setting it back as
     * layoutParams is how the underline moves.
     */
    var unlineParams: LinearLayout.LayoutParams? = null

    fun finishThisActivity(status: Int) {
        // Only TYPE_PHONE_REGISTER posts the events, and any other status goes straight to
        // finishing screens.
        if (status == TYPE_PHONE_REGISTER) {
            // Posts LoginEvent(1) on two separate bus channels, so observers of either key are
            // told.
            LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(1))
            LiveDataBus.getInstance().with("web_login_status").postValue(LoginEvent(1))
        }
        val finishList = ArrayList<Class<out DdtActivity<*, *>>>()
        finishList.add(MainBrowserActivity::class.java)
        finishList.add(WebViewBrowserActivity::class.java)
        finishList.add(WelfareActivity::class.java)
        AppManager.getInstance().finishAllActivity(finishList)
    }

    fun setCurPosition(position: Int) {
        // In register modes this triggers onPageSelected, which checks the matching radio button.
        // That fires the checked-change listener, which sets the same page again.
        mBinding.viewpager.currentItem = position
    }

    override fun initStatusBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices fall back to
        // the base status bar setup.
        if (Build.VERSION.SDK_INT >= 23) {
            val window: Window = this.getWindow()
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView: View = window.getDecorView()
            // Dark status bar icons over a transparent bar, with content laid out behind it.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            super.initStatusBar()
        }
    }

    override fun initView() {
        unlineParams = mBinding.unline.layoutParams as LinearLayout.LayoutParams
        mType = intent.getIntExtra(KEY, TYPE_LOGIN)
        val layoutParams = mBinding.topBarView.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the top bar down by the status bar height so it is not drawn under the bar.
        layoutParams.topMargin = ScreenUtils.getStatusHeight(this)
        // Login gives two pages and reset gives one, both with the tab row hidden. Either register
        // type gives three pages with the tabs shown. An unknown type leaves the pager empty.
        when (mType) {
            TYPE_LOGIN -> {
                mFragmentList.add(ValidateCodeLoginFragment())
                mFragmentList.add(PasswordLoginFragment())
                mBinding.topTab.visibility = View.GONE
            }
            TYPE_PHONE_REGISTER, TYPE_REGISTER -> {
                mFragmentList.add(ValidateCodeRegisterFragment())
                mFragmentList.add(PasswordRegisterFragment())
                mFragmentList.add(
                    QuickRegisterFragment()
                )
            }
            TYPE_RESET -> {
                mFragmentList.add(ResetPasswordFragment())
                mBinding.topTab.visibility = View.GONE
            }
            else -> {}
        }
        mBinding.viewpager.adapter = FragmentListAdapter(supportFragmentManager, mFragmentList)
        // A limit of two keeps every page of the three-page register set alive while any one is
        // shown.
        mBinding.viewpager.offscreenPageLimit = 2
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // i is the left page index and v its offset fraction. For example, start 40, space
            // 200, i=1 and v=0.5 give a margin of 40+200*1.5=340.
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                if (mType == TYPE_REGISTER || mType == TYPE_PHONE_REGISTER) {
                    unlineParams?.let {
                        // Before the first layout has been measured, both values are 0, so the
                        // margin stays at 0.
                        it.leftMargin = (unlineStartPos + (space * (i + v))).toInt()
                    }
                    mBinding.unline.layoutParams = unlineParams
                }
            }

            override fun onPageSelected(i: Int) {
                if (mType == TYPE_REGISTER || mType == TYPE_PHONE_REGISTER) {
                    (mBinding.regGroup.getChildAt(i) as RadioButton).isChecked = true
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        if (mType == TYPE_REGISTER || mType == TYPE_PHONE_REGISTER) {
            // Phone registration opens on the second page and its button instead of the first.
            if (mType == TYPE_PHONE_REGISTER) {
                (mBinding.regGroup.getChildAt(1) as RadioButton).isChecked = true
                mBinding.viewpager.currentItem = 1
            } else {
                (mBinding.regGroup.getChildAt(0) as RadioButton).isChecked = true
            }
            mBinding.topTab.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first, so the measuring runs once and later layouts do not reset the
                    // underline.
                    mBinding.topTab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Centres the underline under the first button. For example, left 0, button
                    // width 120 and underline width 40 give (120-40)/2=40.
                    unlineStartPos = mBinding.regGroup.getChildAt(0).left + (mBinding.regGroup.getChildAt(0).width - mBinding.unline.width) / 2
                    unlineParams?.let {
                        it.leftMargin = unlineStartPos
                    }
                    mBinding.unline.layoutParams = unlineParams
                    // One step of the underline is the gap between the first two buttons' left
                    // edges, and the same step is used for the third button.
                    space =
                        abs(mBinding.regGroup.getChildAt(0).left - mBinding.regGroup.getChildAt(
                            1
                        ).left)
                    // The pager already started on page 1 here, so the underline is moved one step
                    // to match.
                    if (mType == TYPE_PHONE_REGISTER) {
                        unlineParams?.let {
                            it.leftMargin = unlineStartPos + space
                        }
                        mBinding.unline.layoutParams = unlineParams
                    }
                }
            })
            // Maps the checked button's id to page 0, 1 or 2. An id matching none of the three
            // leaves the page unchanged.
            mBinding.regGroup.setOnCheckedChangeListener { _, i ->
                if (i == mBinding.regGroup.getChildAt(0).id) {
                    mBinding.viewpager.currentItem = 0
                } else if (i == mBinding.regGroup.getChildAt(1).id) {
                    mBinding.viewpager.currentItem = 1
                } else if (i == mBinding.regGroup.getChildAt(2).id) {
                    mBinding.viewpager.currentItem = 2
                }
            }
        }
    }

    /**
     * Both are set in the global layout callback and read by onPageScrolled.
     */
    var unlineStartPos = 0
    var space = 0
    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    public override fun initData() {}

    companion object {
        private const val TAG = "AccountActivity"

        //关于账号界面，有登录、注册、重置密码
        const val TYPE_LOGIN = 0
        const val TYPE_REGISTER = 1
        const val TYPE_RESET = 2
        const val TYPE_PHONE_REGISTER = 3
        /**
         * Intent extra name written by startThisActivity and read by initView.
         */
        private const val KEY = "AccountActivity"
        /**
         * This holds the application context of the most recent startThisActivity call, so no
         * closed screen is kept.
         */
        var mContext: Context? = null
        fun startThisActivity(context: Context, type: Int) {
            // Keeps the application context, not the caller, in the static field.
            mContext = context.applicationContext
            val intent = Intent(context,
                AccountActivity::class.java)
            intent.putExtra(KEY, type)
            // Starting an activity from a non-Activity context requires a new task, so the flag is
            // added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
