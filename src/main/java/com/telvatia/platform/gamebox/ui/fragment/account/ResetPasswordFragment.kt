/*
 * Runs the reset-password form: phone number, SMS code and new password. The get-code button asks
 * the view model for a code. The code result is observed by ResetPasswordTimerObserver, which is
 * given this fragment, while the reset result goes to a shared observer instance. countDownTimer
 * is built in initView around this fragment and changes the button through
 * setValidateCodeButtonState. submit validates locally before asking the view model to reset, and
 * onDestroy cancels the timer.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.databinding2.FragmentResetPasswordBinding
import com.qt.wfsy.R
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.LoginViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils

/**
 * 重置密码：手机号 + 短信验证码 + 新密码
 */
class ResetPasswordFragment : BaseFragment<LoginViewModel, FragmentResetPasswordBinding>() {

    /**
     * Holds a reference to this fragment through ResetCodeTimer. It is null only after onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    private var passwordShown = false

    override fun layoutId(): Int {
        return R.layout.fragment_reset_password
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        // 60 s countdown with a tick every second, started when the code has been sent.
        countDownTimer = ResetCodeTimer(this, 60 * 1000L, 1000L)
        mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
        // The same view serves as the get-code button and the countdown display, so
        // setValidateCodeButtonState can make it unclickable while counting.
        mBinding.switchTv.setOnClickListener { requestCode() }
        mBinding.eyeIv.setOnClickListener {
            passwordShown = !passwordShown
            mBinding.passwordEt.transformationMethod = if (passwordShown)
                HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            mBinding.eyeIv.setImageResource(if (passwordShown) R.mipmap.ic_landing_see else R.mipmap.ic_landing_unsee)
        }
        mBinding.loginTv.setOnClickListener { submit() }
        // Both links open the account screen in another mode and finish this activity, so pressing
        // back does not return to the reset form.
        mBinding.forgetTv.setOnClickListener {
            AccountActivity.startThisActivity(mActivity, AccountActivity.TYPE_LOGIN)
            mActivity.finish()
        }
        mBinding.registerTv.setOnClickListener {
            AccountActivity.startThisActivity(mActivity, AccountActivity.TYPE_REGISTER)
            mActivity.finish()
        }
        viewModel.resetCodeLiveData.observe(viewLifecycleOwner, ResetPasswordTimerObserver(this))
        // The reset result uses one shared observer instance, not one built around this fragment.
        viewModel.resetLiveData.observe(viewLifecycleOwner, ResetPasswordResultObserver.instance)
    }

    /**
     * Trimmed, so leading and trailing spaces do not count toward the 11 characters.
     */
    private fun phone(): String = mBinding.accountEt.text.toString().trim()

    private fun requestCode() {
        val phone = phone()
        // Only the length is checked, so any 11 characters pass, digits or not. A number typed
        // with inner spaces, 13 characters long, is rejected.
        if (phone.length == 11) {
            viewModel.getResetCode(phone)
        } else {
            ToastUtils.showShort("请输入11位的手机号码")
        }
    }

    private fun submit() {
        val phone = phone()
        val code = mBinding.codeEt.text.toString().trim()
        val password = mBinding.passwordEt.text.toString()
        // The checks run in order and the first failure is toasted: an 11-character phone, a
        // non-empty code, at least 6 password characters, and then the agreement box. The password
        // is untrimmed, so "12345" fails while six spaces pass.
        when {
            phone.length != 11 -> ToastUtils.showShort("请输入11位的手机号码")
            code.isEmpty() -> ToastUtils.showShort("请先获取验证码")
            password.length < 6 -> ToastUtils.showShort("密码至少6位")
            !mBinding.agreeCb.isChecked -> ToastUtils.showShort("未勾选同意隐私协议")
            else -> viewModel.resetPassword(phone, code, password)
        }
    }

    /** Look and clickability of the get-code button (counting down or ready). */
    fun setValidateCodeButtonState(colorRes: Int, text: String, bgRes: Int, clickable: Boolean) {
        // colorRes is resolved to a colour here, and bgRes is set as the background drawable.
        mBinding.switchTv.setTextColor(resources.getColor(colorRes))
        mBinding.switchTv.text = text
        mBinding.switchTv.setBackgroundResource(bgRes)
        // A new background can reset the padding, so it is applied again.
        mBinding.switchTv.setPadding(
            ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f),
            ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f)
        )
        mBinding.switchTv.isClickable = clickable
    }

    override fun handleError(error: ErrorResult, msg: String?) {
        // Errors from the SMS request always show the fixed code message and drop msg. Other
        // errors keep msg unless it is null or empty, in which case the reset fallback is used.
        if (error.api == "member/RequestSMS") {
            super.handleError(error, "获取验证码失败")
        } else {
            super.handleError(error, if (msg.isNullOrEmpty()) "重置密码失败" else msg)
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before super, so no further tick reaches the views of a destroyed
        // fragment. Clearing the field then releases the timer.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
