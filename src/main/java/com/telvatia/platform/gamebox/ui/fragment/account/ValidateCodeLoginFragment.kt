/*
 * Runs a login screen that signs in with a phone number and an SMS code. Two text watchers copy
 * both fields into `phone` and `validateCode` after every edit and restyle the buttons. The click
 * handlers then check those fields before asking `LoginViewModel` for a code or a login.
 * `initView` wires the watchers, the click listeners, a countdown timer and two LiveData observers
 * that receive this fragment. `updateValidateCodeButton` and `updateLoginButton` are the public
 * ways to restyle the two buttons.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.databinding2.FragmentValidateCodeLoginLayoutBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.LoginViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

class ValidateCodeLoginFragment : BaseFragment<LoginViewModel, FragmentValidateCodeLoginLayoutBinding>(), View.OnClickListener {
    /**
     * These fields are only refreshed in the watchers' `afterTextChanged`, so they stay null until
     * the first edit; `requestLoginCode` and `loginWithCode` check for null for that reason.
     */
    private var phone: String? = null
    private var validateCode: String? = null
    /**
     * This is created in `initView` and is cancelled and cleared in `onDestroy`.
     */
    var countDownTimer: CountDownTimer?= null
    private var viewCache: HashMap<*, *>? = null

    private inner class PhoneTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            phone = mBinding.phoneNumberEt.text.toString()
            validateCode = mBinding.validateCodeEt.text.toString()
            // `toString()` never returns null here, so an empty field gives length 0, which hides
            // the clear icon; the `delete_mobile_tv` view then copies the same visibility.
            mBinding.deleteMobileIv.visibility = if (phone?.length==0) View.GONE else View.VISIBLE
            mBinding.root.findViewById<View>(R.id.delete_mobile_tv).visibility = mBinding.deleteMobileIv.visibility
            // This only changes the colours. At 10 digits the get-code button is grey, at 11 it
            // turns white on the main drawable, and at 12 it is grey again. Clickability is not
            // changed, so `requestLoginCode` checks the length again.
            mBinding.getValidateCodeTv.setTextColor(resources.getColor(if (phone?.length == 11) R.color.white else R.color.color_999999))
            mBinding.getValidateCodeTv.background = if (phone?.length == 11) resources.getDrawable(R.drawable.btn_main_rectangle) else resources.getDrawable(R.drawable.bg_login_unlogin)

            // Login is enabled only when the phone has exactly 11 characters and the code is
            // non-empty.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(validateCode) && phone?.length == 11) {
                updateLoginButton(R.drawable.btn_main_rectangle, true)
            } else {
                updateLoginButton(R.drawable.bg_login_unlogin, false)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * This applies the same login-button rule as `PhoneTextWatcher` but leaves the clear icon and
     * the get-code button alone.
     */
    private inner class CodeTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            phone = mBinding.phoneNumberEt.text.toString()
            validateCode = mBinding.validateCodeEt.text.toString()

            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(validateCode) && phone?.length == 11) {
                updateLoginButton(R.drawable.btn_main_rectangle, true)
            } else {
                updateLoginButton(R.drawable.bg_login_unlogin, false)
            }

        }
    }

    protected override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.goAccountLoginTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线

        mBinding.userAgreementText.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(mActivity, "https://api.gamebox.example/Public/html/user_agreement.html", "《用户协议》");
        }

        mBinding.privacyAgreementText.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(mActivity, "https://api.gamebox.example/Public/html/privacy_policy.html", "《隐私政策》");
        }

        // The cast throws if the host activity is not an `AccountActivity`.
        mBinding.goAccountLoginTv.setOnClickListener { (mActivity as AccountActivity).setCurPosition(1) }

        mBinding.phoneNumberEt.addTextChangedListener(PhoneTextWatcher())
        mBinding.validateCodeEt.addTextChangedListener(CodeTextWatcher())
        mBinding.getValidateCodeTv.setOnClickListener(this)
        mBinding.deleteMobileIv.setOnClickListener(this)
        mBinding.loginTv.setOnClickListener(this)
        initCountDownTimer()

        // The observers are tied to `viewLifecycleOwner`, so they stop getting updates once the
        // view is destroyed.
        viewModel.loginLiveData.observe(viewLifecycleOwner, ValidateCodeLoginObserver(this));
        viewModel.loginCodeLiveData.observe(viewLifecycleOwner, ValidateCodeLoginTimerObserver(this));
    }

    override fun layoutId(): Int {
        return R.layout.fragment_validate_code_login_layout
    }

    fun initCountDownTimer() {
        // The timer runs for 60000 ms with a 1000 ms interval, which gives about 60 ticks; it is
        // only built here and is not started.
        countDownTimer = ValidateCodeLoginCountDownTimer(this, 60 * 1000L, 1000L);
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_validate_code_tv -> {
                requestLoginCode()
            }
            R.id.delete_mobile_iv -> {
                // Clearing the text fires `PhoneTextWatcher`, which hides the clear icon and
                // disables the login button.
                mBinding.phoneNumberEt.setText("")
            }
            R.id.login_tv -> {
                // Only the login path checks the network; the code request does not.
                if (!NetworkUtils.isNetworkConnected(context)) {
                    ToastUtils.showShort("网络异常，请检查网络")
                    return;
                }
                loginWithCode()
            }
        }
    }

    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null;
        super.onDestroy()
    }

    private fun requestLoginCode() {
        if (phone!=null && phone?.length == 11) {
            viewModel.getLoginCode(phone!!)
        } else {
            ToastUtils.showShort("请输入11位的手机号码")
        }
    }

    /**
     * The checks run in order: phone length, then a non-empty code, then the agreement checkbox.
     * Each failure shows a toast and stops. For example, an 11-digit phone with an empty code
     * stops at the second check.
     */
    private fun loginWithCode() {
        if (phone!=null && phone?.length == 11) {
            if (TextUtils.isEmpty(validateCode)) {
                ToastUtils.showShort("请先获取验证码")
                return
            }
            if (!mBinding.acceptCb.isChecked) {
                ToastUtils.showShort("未勾选同意隐私协议")
                return
            }

            // The array is built as phone then code, so `values[0]` is the phone and `values[1]`
            // is the code.
            Utils.whenAllNotNull(arrayOf(phone, validateCode), { values -> viewModel.phoneLogin(values[0]!!, values[1]!!) });
        } else {
            ToastUtils.showShort("请输入11位的手机号码")
        }
    }

    fun updateValidateCodeButton(colorResId: Int, text: String, imgResId: Int, clickable: Boolean) {
        mBinding.getValidateCodeTv.setTextColor(resources.getColor(colorResId))
        mBinding.getValidateCodeTv.text = text
        mBinding.getValidateCodeTv.setBackgroundResource(imgResId)
        // The padding is set again after `setBackgroundResource`, because a new background
        // drawable can replace the view's padding with its own. It is 10dp left and right and 5dp
        // top and bottom.
        mBinding.getValidateCodeTv.setPadding(
                ScreenUtils.dp2px(mActivity, 10f),
                ScreenUtils.dp2px(mActivity, 5f),
                ScreenUtils.dp2px(mActivity, 10f),
                ScreenUtils.dp2px(mActivity, 5f)
        );
        mBinding.getValidateCodeTv.setClickable(clickable)
    }

    override fun handleError(errorResult: ErrorResult, defaultMessage: String?) {
        // Failures from the SMS request API get a fixed default message; all other APIs keep the
        // caller's default.
        if (TextUtils.equals(errorResult.api, "member/RequestSMS")) {
            super.handleError(errorResult, "获取验证码失败");
        } else {
            super.handleError(errorResult, defaultMessage);
        }
    }

    // 登录按钮
    fun updateLoginButton(imgResId: Int, clickable: Boolean) {
        mBinding.loginTv.setTextColor(resources.getColor(if (clickable)R.color.white else R.color.color_999999))
        // Setting `isClickable` to false stops the login button from reacting to taps until a
        // watcher enables it again.
        mBinding.loginTv.isClickable = clickable
        mBinding.loginTv.setBackgroundResource(imgResId)
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after `super.onDestroyView()`, so `viewCache` is emptied each time the view is
        // torn down.
        clearCache()
    }
}
