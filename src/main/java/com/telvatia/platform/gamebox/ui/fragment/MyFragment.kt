/*
 * Drives the user-center screen: it binds the header to the view model, wires each entry to its
 * screen or web page, and reacts to sign-in changes. A sign-in status from the login_status bus
 * loads the user and marks the coin data for the next onResume. A token login result on
 * loginLiveData fetches the coins, passes the push registration id on, and starts the time report
 * once. A sign-out clears the view model and re-arms the time report for the next sign-in.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.CouponActivity
import com.telvatia.platform.gamebox.ui.activity.EmailCenterActivity
import com.telvatia.platform.gamebox.ui.activity.GamePlayRecordActivity
import com.telvatia.platform.gamebox.ui.activity.GiftAlreadyActivity
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity
import com.telvatia.platform.gamebox.ui.activity.ServiceActivity
import com.telvatia.platform.gamebox.ui.activity.SettingActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.RedPackRainDialog
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import app.databinding2.FragmentUserCenterBinding
import com.qt.wfsy.R

class MyFragment : BaseFragment<UserCenterViewModel, FragmentUserCenterBinding>(), LoginStatusListener {

    private var loggedIn: Boolean = false
    /**
     * Set by a sign-in and consumed once by the next onResume, so the coin fetch runs when the
     * screen is next resumed.
     */
    private var pendingRefresh: Boolean = false
    /**
     * Guards startTimeReport so that viewModel.timeReport starts at most once per sign-in. It is
     * cleared on sign-out.
     */
    private var timeReporting: Boolean = false

    private fun initHeader() {
        // The top padding equals the status bar height so the header content sits below the status
        // bar. The view model is bound for the layout's data-binding expressions.
        mBinding.headLayout.setPadding(0, ScreenUtils.getStatusHeight(context), 0, 0)
        mBinding.viewModel = viewModel
    }


    override fun onResume() {
        super.onResume()

        if (pendingRefresh) {
            pendingRefresh = false
            viewModel.getSundry()
        }

    }

    private fun initClickListeners() {
        // This observer is tied to the view's lifecycle, like the login_status observer in
        // initView, so a recreated view does not add a second one.
        viewModel.loginLiveData.observe(viewLifecycleOwner,LoginDataObserver(this))
        with(mBinding) {

            gameHistoryItem.setOnClickListener {
                GamePlayRecordActivity.startThisActivity(mActivity)
            }
            //已领礼包
            giftLayout.setOnClickListener {
                GiftAlreadyActivity.startThisActivity(mActivity)
            }
            //帮助
            serviceItem.setOnClickListener {
                ServiceActivity.startThisActivity(mActivity)
            }
            //邮件中心
            emailItem.setOnClickListener {
                EmailCenterActivity.startThisActivity(mActivity)
            }

            downloadImage.setOnClickListener {
                MyDownloadActivity.startThisActivity(mActivity)
            }

            //登录
            loginText.setOnClickListener {
                LoginGuideActivity.startThisActivity(mActivity)
            }

            //代金券
            couponLayout.setOnClickListener {
                CouponActivity.startThisActivity(mActivity)
            }
            //转盘活动
            turntableItem.setOnClickListener {
                // Each web entry opens WebViewBrowserActivity with a fixed page address and true
                // as the third argument.
                WebViewBrowserActivity.startThisActivity(mActivity, "https://frontendtest.portal.example/test/turntable_activity_2/index.html", true)
            }
            //签到
            signInItem.setOnClickListener {
                WebViewBrowserActivity.startThisActivity(mActivity, "https://h5frontend.portal.example/platform/signIn/", true)
            }

            //活动
            activityCenterItem.setOnClickListener {
                WebViewBrowserActivity.startThisActivity(mActivity, "https://h5frontend.portal.example/platform/gather/index.html", true)
            }

            //抽奖记录
            prizeHistoryItem.setOnClickListener {
                // Prize history and the avatar send a signed-out user to the login guide. An
                // avatar tap by a signed-in user does nothing.
                if (!AccountManager.getInstance().isLogin()) {
                    LoginGuideActivity.startThisActivity(mActivity)
                } else {
                    WebViewBrowserActivity.startThisActivity(mActivity, "https://h5frontend.portal.example/platform/drawActivity/index.html#/PrizeHistoryView", true)
                }
            }

            //头像
            avatarImage.setOnClickListener {
                if (!AccountManager.getInstance().isLogin()) {
                    LoginGuideActivity.startThisActivity(mActivity)
                }
            }

            settingImage.setOnClickListener {
                SettingActivity.startThisActivity(mActivity)
            }
            welfareItem.setOnClickListener {
                WebViewBrowserActivity.startThisActivity(mActivity, "https://frontendtest.portal.example/test/zyfls", true)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?, view: View) {
        initHeader()
        initClickListeners()
        viewModel.getUser()
        LiveDataBus.getInstance().with("login_status").observe(viewLifecycleOwner, LoginEventObserver(this))
        viewModel.coinLiveData.observe(viewLifecycleOwner, CoinObserver(this))
        viewModel.redPacketAdsLiveData.observe(viewLifecycleOwner) {
            // Each emission whose need_pupop is 1 shows a new RedPackRainDialog on the child
            // fragment manager under the tag red_pack_rain. Any other value shows nothing.
            if (it.need_pupop == 1) RedPackRainDialog.newInstance(it).show(childFragmentManager, "red_pack_rain")
        }
        viewModel.timeRedPackRain()
    }


    /**
     * token 登录失败时退出登录
     */
    override fun handleError(error: ErrorResult, msg: String?) {
        super.handleError(error, msg)
        // TextUtils.equals returns false when api is null. So only a failure of the token login
        // API signs the user out, and other errors get just the base handling.
        if (TextUtils.equals(error.api, "ptboxgame/tokenLogin")) {
            AccountManager.getInstance().logout()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_user_center
    }

    /** Signed in: the user is shown and the coins are fetched on the next resume; signed out: cleared. */
    override fun onLoginStatus(status: Int) {
        // Any status other than 1 is handled as a sign-out.
        if (status == 1) {
            viewModel.getUser()
            pendingRefresh = true
        } else {
            viewModel.logout()
            timeReporting = false
        }
    }

    /** Online time is reported every minute while a user is signed in (once, however often the token login runs). */
    fun startTimeReport() {
        if (!timeReporting) {
            timeReporting = true
            viewModel.timeReport()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/** The token login of the shown user went through: its coins are fetched. */
class LoginDataObserver(private val fragment: MyFragment) : Observer<String> {
    override fun onChanged(value: String) {
        // The emitted string is not read. Each emission fetches the coins, hands the JPush
        // registration id to bindJpush, and asks for the time report, which startTimeReport starts
        // only once.
        fragment.viewModel.getSundry()
        fragment.viewModel.bindJpush(JPushInterface.getRegistrationID(fragment.requireContext()))
        fragment.startTimeReport()
    }
}
