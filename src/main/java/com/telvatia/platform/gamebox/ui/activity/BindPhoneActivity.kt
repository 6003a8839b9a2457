/*
 * Runs the phone-binding screen. Each edit to the phone or code field refreshes the cached values
 * and the submit button's state. Tapping the get-code button checks the number and asks the view
 * model for a code. When that request's LiveData emits, the countdown built in initView starts.
 * Submitting sends phone and code to the view model. Its result marks the stored user as bound,
 * asks the main web view to refresh and closes the screen. If the user already has a bound phone,
 * the submit button opens the customer service screen instead.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import app.view.data.binding.ActivityBindPhoneBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.BindPhoneBean
import com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

/**
 * @name BindPhoneActivity
 * @description 绑定手机页面
 */

class BindPhoneActivity : DdtActivity<BindPhoneViewModel, ActivityBindPhoneBinding>(), View.OnClickListener {

    /**
     * Created once in initView and only started when bindCodeLiveData emits. If it is still null
     * at that point, the countdown is skipped.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun layoutId(): Int {
        return R.layout.activity_bind_phone
    }

    // 手机
    private var mPhoneNumber: String? = null
    //验证码
    private var mValidateCode: String? = null

    // 获取验证码
    private fun bindCode() {
        // A null number also fails here, because null?.length gives null, which is not equal to
        // 11.
        if (TextUtils.isEmpty(mPhoneNumber) || mPhoneNumber?.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
        } else {
            mPhoneNumber?.let {
                mViewModel.getBindCode(it)
            }
        }
    }

    // 提交绑定手机
    private fun bindPhone() {
        // Checks the same 11-character rule as bindCode, then requires a non-empty code before
        // sending anything.
        if (TextUtils.isEmpty(mPhoneNumber) || mPhoneNumber?.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
        } else {
            if (TextUtils.isEmpty(mValidateCode)) {
                ToastUtils.showShort("请先获取验证码")
                return
            }
            // The lambda reads phone and code by position, so the argument order must match it[0]
            // and it[1].
            Utils.whenAllNotNull(mPhoneNumber, mValidateCode) {
                mViewModel.bindPhone(it[0], it[1])
            }

        }
    }

    //初始化获取验证码的按钮逻辑
    private fun initCodeBtnView() {
        mBinding.getValidateCodeTv.text = "获取验证码"
        mBinding.getValidateCodeTv.isClickable = true
        mCountDownTimer?.cancel()
    }


    /**
     * 初始化验证码倒计时
     */
    fun initCountDownTime() {
        // Lasts 60 s and ticks every second. The button stays unclickable until onFinish, so a new
        // code cannot be requested while the countdown runs.
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the seconds. For example, 45300 ms left shows "重新发送45s".
                val text = "重新发送" + millisUntilFinished / 1000 + "s"
                setGetValidateCodeBtnView(R.color.color_999999, text, R.drawable.bg_dark_gray_stroke, false)
            }

            override fun onFinish() {
                setGetValidateCodeBtnView(R.color.main_color,
                        "重新发送", R.drawable.bg_main_stroke, true)
            }
        }

    }

    override fun initData() {
        mBinding.viewModel = mViewModel
    }

    override fun initListener() {
        mBinding.phoneNumberEt.addTextChangedListener(EditTextWatcher())
        mBinding.validateCodeEt.addTextChangedListener(EditTextWatcher())
        mBinding.getValidateCodeTv.setOnClickListener(this)
        mBinding.deleteMobileIv.setOnClickListener(this)

        //提交
        mBinding.submitTv.setOnClickListener {
            // Reads the stored user on every tap rather than caching it, so the result of a bind
            // made elsewhere is picked up.
            val user = AccountManager.getInstance().getUser()
            //已绑定手机，跳转到客服页面
            if (user?.is_mobile() == 1 && !user.getMobile().isNullOrEmpty()) {
                ServiceActivity.startThisActivity(this)
            } else if (!NetworkUtils.isNetworkConnected(this)) {
                ToastUtils.showShort("网络异常，请检查网络")
            } else {
                bindPhone()
            }
        }

        // The countdown starts only when a code request succeeds, not when the button is tapped.
        mViewModel.bindCodeLiveData.observe(this, Observer {
            mCountDownTimer?.start()
        })

        // The stored user is marked bound and given the returned number, then saved back. A null
        // user skips all three steps.
        mViewModel.bindPhoneLiveData.observe(this, Observer<BindPhoneBean> { bean ->
            val user = AccountManager.getInstance().getUser()
            user?.let { user.set_mobile(1) }
            user?.let { user.setMobile(bean.getMoblie()) }
            user?.let { AccountManager.getInstance().setUser(it) }
            // Both the post and the script call are skipped when no main web view is set.
            AppConstants.mainWebView?.post {
                AppConstants.mainWebView?.evaluateJavascript("window.appInform.events.reFresh()") {

                }
            }
            finish()
            ToastUtils.showShort("手机绑定成功")
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_validate_code_tv -> bindCode()
            R.id.delete_mobile_iv -> mBinding.phoneNumberEt.setText("")

            // Duplicates the submit checks but skips the already-bound redirect.
            R.id.submit_tv ->
                if (!NetworkUtils.isNetworkConnected(this)) {
                    ToastUtils.showShort("网络异常，请检查网络")
                } else {
                    bindPhone()
                }
        }
    }

    //设置按钮样式和获取验证码文字
    fun setGetValidateCodeBtnView(colorRes: Int, txt: String, bgResId: Int, clickable: Boolean) {
        mBinding.getValidateCodeTv.text = txt
        mBinding.getValidateCodeTv.setTextColor(resources.getColor(colorRes))
        mBinding.getValidateCodeTv.setBackgroundResource(bgResId)
        // Padding is set after the background because setBackgroundResource can replace a view's
        // padding with the drawable's own.
        mBinding.getValidateCodeTv.setPadding(ScreenUtils.dp2px(this, 10f), ScreenUtils.dp2px(this, 5f), ScreenUtils.dp2px(this, 10f), ScreenUtils.dp2px(this, 5f))
        mBinding.getValidateCodeTv.isClickable = clickable
    }

    fun setLoginBtnView( bgResId: Int, clickable: Boolean) {
        // Enabled shows white text and disabled shows gray. The background is passed in separately
        // by the caller.
        mBinding.submitTv.setTextColor(resources.getColor(if (clickable) R.color.white else R.color.color_999999))
        mBinding.submitTv.isClickable = clickable
        mBinding.submitTv.setBackgroundResource(bgResId)
    }


    override fun initView() {

        //获取验证码倒计时初始化
        initCountDownTime()
        // Only users flagged as bound who also have a non-empty number get the service layout.
        // Either condition alone keeps the binding form.
        val user = AccountManager.getInstance().getUser();
        //已绑定手机，把按钮显示为“联系客服”
        if (user?.is_mobile() == 1 && !user.getMobile().isNullOrEmpty()) {
            mBinding.submitTv.text = "联系客服"
            mBinding.validateCodeEt.visibility = View.GONE
            mBinding.getValidateCodeTv.visibility = View.GONE
            // The bound number appears as a hint, not as text. This leaves mPhoneNumber empty, so
            // the watcher does not run and the button set just below stays enabled.
            mBinding.phoneNumberEt.hint = user.getMobile()
            mBinding.phoneNumberEt.isFocusableInTouchMode = false
            setLoginBtnView(R.drawable.btn_main_rectangle, true)
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    /**
     * 手机号和验证码编辑框监听
     */
    private inner class EditTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // The predicate strips leading and trailing spaces and control characters before any
            // length check.
            mPhoneNumber = mBinding.phoneNumberEt.text.toString().trim { it <= ' ' }
            mValidateCode = mBinding.validateCodeEt.text.toString().trim { it <= ' ' }

            //显示删除手机号按钮
            mBinding.deleteMobileIv.visibility = if (mPhoneNumber?.length == 0) View.GONE else View.VISIBLE
            // A second view with a separate id always copies the delete icon's visibility.
            mBinding.root.findViewById<View>(R.id.delete_mobile_tv).visibility = mBinding.deleteMobileIv.visibility
            // Submit is enabled only when both fields are non-empty and the number has exactly 11
            // characters. For example, a 10-digit number with a code keeps it disabled.
            if (TextUtils.isEmpty(mPhoneNumber) || TextUtils.isEmpty(mValidateCode)) {
                setLoginBtnView(R.drawable.bg_login_unlogin, false)
            } else {
                if (mPhoneNumber?.length == 11) {
                    setLoginBtnView(R.drawable.btn_main_rectangle, true)
                } else {
                    setLoginBtnView(R.drawable.bg_login_unlogin, false)
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops ticks from reaching the binding after the activity is destroyed.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    companion object {
        fun startThisActivity(context: Context) {
            // Users who are not logged in are sent to the login guide instead, so this screen is
            // never opened without a user.
            if (!AccountManager.getInstance().isLogin()) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, BindPhoneActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
