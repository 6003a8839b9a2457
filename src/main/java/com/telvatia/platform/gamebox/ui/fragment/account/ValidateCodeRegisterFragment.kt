/*
 * Runs a phone-number registration screen. Text watchers copy the phone, code and password fields
 * into cached fields and enable the register button when the phone has 11 characters and a code is
 * present. The code button asks the view model for an SMS code, and the register button re-checks
 * the cached values and the agreement checkbox before calling phoneRegister. Results arrive
 * through two LiveData observers. A 60-second timer is built during setup and cancelled in
 * onDestroy.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.RegisterViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R
import app.databinding2.FragmentValidateCodeRegisterLayoutBinding

class ValidateCodeRegisterFragment : BaseFragment<RegisterViewModel, FragmentValidateCodeRegisterLayoutBinding>() {

    /**
     * These hold the latest phone, code and password text cached by the watchers and read by
     * submitRegister and requestValidateCode. They are null until the first edit, which
     * TextUtils.isEmpty treats as empty.
     */
    private var phone: String? = null
    private var validateCode: String? = null
    private var password: String? = null

    /**
     * Created by initCountDownTimer and cancelled and nulled in onDestroy; nothing in this class
     * starts it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * True while the password is shown as plain text; it starts false and the eye icon toggles it.
     */
    private var passwordVisible: Boolean = false

    override fun layoutId(): Int {
        return R.layout.fragment_validate_code_register_layout
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        initExtras();
        setClickListeners()
        initCountDownTimer()
        // Registration results are observed with the fragment as owner, while code-request results
        // use the view lifecycle owner, so that observer is removed once the view is destroyed.
        viewModel.registerLiveData.observe(this, ValidateCodeRegisterObserver(this))
        viewModel.registerCodeLiveData.observe(viewLifecycleOwner, ValidateCodeRegisterTimerObserver(this))
    }

    override fun onDestroy() {
        // A CountDownTimer keeps posting ticks until cancelled, so it is stopped before the
        // fragment goes away.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    fun initCountDownTimer() {
        // The timer runs 60000 ms in total and ticks every 1000 ms.
        countDownTimer = ValidateCodeRegisterCountDownTimer(this, 60 * 1000L, 1000L)
    }

    private fun setClickListeners() {
        // The phone field gets the watcher that also drives the clear icon and code button, while
        // the code and password fields get the trimming watcher.
        mBinding.phoneNumberEt.addTextChangedListener(RegisterFormWatcher())
        mBinding.validateCodeEt.addTextChangedListener(TrimTextWatcher())
        mBinding.passwordEt.addTextChangedListener(TrimTextWatcher())
        mBinding.getValidateCodeTv.setOnClickListener { requestValidateCode() }
        mBinding.deleteMobileIv.setOnClickListener { mBinding.phoneNumberEt.setText("") }
        mBinding.registerTv.setOnClickListener { submitRegister() }
        // Opens the login screen and finishes this activity, so back does not return to
        // registration.
        mBinding.loginTv.setOnClickListener {
            AccountActivity.startThisActivity(mActivity, AccountActivity.TYPE_LOGIN)
            mActivity.finish()
        }
        mBinding.passwordEyeIv.setOnClickListener {
            if (passwordVisible) {
                mBinding.passwordEyeIv.setImageResource(R.mipmap.ic_landing_unsee)
                mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
                // Swapping the transformation method resets the text, so the cursor is put back at
                // its end.
                mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                passwordVisible = false
            } else {
                mBinding.passwordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                passwordVisible = true
                mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                mBinding.passwordEyeIv.setImageResource(R.mipmap.ic_landing_see)
            }

        }
        mBinding.userAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                    mActivity,
                    "https://api.platform.example/Public/html/user_agreement.html",
                    "《用户协议》"
            )
        }
        mBinding.privacyPolicyTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                    mActivity,
                    "https://api.platform.example/Public/html/privacy_policy.html",
                    "《隐私政策》"
            )
        }
    }

    //自动过滤空格
    private inner class TrimTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        /**
         * Runs on code or password edits and re-reads all three fields. Phone and code lose
         * leading and trailing characters at or below the space character, while the password is
         * kept as typed.
         */
        override fun afterTextChanged(editable: Editable) {
            val s = mBinding.phoneNumberEt.getText().toString()
            var st = 0
            var end = s.length - 1
            var startHandle = 0
            // This is a two-phase trim: st advances past leading blanks, then end moves back over
            // trailing ones. For "  ab " st stops at 2 and end at 3, giving "ab"; an all-blank or
            // empty string yields "".
            while (st <= end) {
                val isBlank = if (startHandle == 0) s.get(st).toInt() <= ' '.toInt() else s.get(end).toInt() <= ' '.toInt();
                if (startHandle == 0) {
                    if (isBlank) {
                        st++
                    } else {
                        startHandle = 1
                    }
                } else {
                    if (isBlank) {
                        end--
                    } else {
                        break;
                    }
                }
            }
            phone = s.subSequence(st, end + 1).toString()
            val s2 = mBinding.validateCodeEt.getText().toString()
            var st2 = 0
            var end2 = s2.length - 1
            var startHandle2 = 0
            // The same trim is applied to the code field.
            while (st2 <= end2) {
                val isBlank = if (startHandle2 == 0) s2.get(st2).toInt() <= ' '.toInt() else s2.get(end2).toInt() <= ' '.toInt();
                if (startHandle2 == 0) {
                    if (isBlank) {
                        st2++
                    } else {
                        startHandle2 = 1
                    }
                } else {
                    if (isBlank) {
                        end2--
                    } else {
                        break;
                    }
                }
            }
            validateCode = s2.subSequence(st2, end2 + 1).toString()
            password = mBinding.passwordEt.getText().toString()
            // Because the phone was trimmed above, surrounding spaces do not count toward the
            // 11-character rule here.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(validateCode)) {//手机号或验证码为空的时候，注册按钮不可点击
                setRegisterButtonState(R.drawable.bg_login_unlogin, false)
            } else {
                if (phone?.length == 11) {//手机号为11位的时候，注册按钮可以点击
                    setRegisterButtonState(R.drawable.btn_main_rectangle, true)
                } else {
                    setRegisterButtonState(R.drawable.bg_login_unlogin, false)
                }
            }
        }
    }

    private inner class RegisterFormWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        /**
         * This watcher stores the phone as typed without trimming, so " " followed by 11 digits is
         * 12 characters and keeps register disabled until the code or password is edited.
         */
        override fun afterTextChanged(editable: Editable) {
            phone = mBinding.phoneNumberEt.getText().toString()
            validateCode = mBinding.validateCodeEt.getText().toString()
            password = mBinding.passwordEt.getText().toString()

            // The clear icon and the delete_mobile_tv view are hidden for an empty phone and shown
            // otherwise.
            mBinding.deleteMobileIv.visibility = if (phone?.length == 0) View.GONE else View.VISIBLE
            mBinding.root.findViewById<View>(R.id.delete_mobile_tv).visibility = mBinding.deleteMobileIv.visibility
            // Only the colour and background of the code button follow the phone length here; its
            // clickability is left unchanged.
            mBinding.getValidateCodeTv.setTextColor(Color.parseColor(if (phone?.length == 11) "#ffffff" else "#999999"))
            mBinding.getValidateCodeTv.background = if (phone?.length == 11) {
                resources.getDrawable(R.drawable.btn_main_rectangle)
            } else {
                resources.getDrawable(R.drawable.bg_login_unlogin)
            }

            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(validateCode)) {//手机号或验证码为空的时候，注册按钮不可点击
                setRegisterButtonState(R.drawable.bg_login_unlogin, false)
            } else {
                if (phone?.length == 11) {//手机号为11位的时候，注册按钮可以点击
                    setRegisterButtonState(R.drawable.btn_main_rectangle, true)
                } else {
                    setRegisterButtonState(R.drawable.bg_login_unlogin, false)
                }
            }
        }
    }

    private fun initExtras() {}

    /**
     * Sets clickability directly on the view together with white or grey text; submitRegister
     * still re-checks the form on click.
     */
    fun setRegisterButtonState(drawableId: Int, enable: Boolean) {
        mBinding.registerTv.setTextColor(resources.getColor(if (enable) R.color.white else R.color.color_999999))
        mBinding.registerTv.isClickable = enable
        mBinding.registerTv.setBackgroundResource(drawableId)
    }

    fun setValidateCodeButtonState(color: Int, text: String, drawableId: Int, enable: Boolean) {
        mBinding.getValidateCodeTv.setTextColor(resources.getColor(color))
        mBinding.getValidateCodeTv.setText(text)
        mBinding.getValidateCodeTv.setBackgroundResource(drawableId)
        // A new background drawable can replace the view's padding, so 10dp horizontal and 5dp
        // vertical padding is set again after it.
        mBinding.getValidateCodeTv.setPadding(ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f), ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f));
        mBinding.getValidateCodeTv.isClickable = enable
    }

    /**
     * Checks run in order and stop at the first failure with a toast: a phone of exactly 11
     * characters, then a non-empty code, then the agreement checkbox.
     */
    private fun submitRegister() {
        if (TextUtils.isEmpty(phone) || phone?.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码");
            return
        }
        if (TextUtils.isEmpty(validateCode)) {
            ToastUtils.showShort("请先获取验证码")
            return;
        }
        if (!mBinding.acceptCb.isChecked()) {
            ToastUtils.showShort("未勾选同意隐私协议")
            return;
        }
        // The cached phone, code and password are passed to phoneRegister in that order.
        Utils.whenAllNotNull(phone, validateCode, password) { viewModel.phoneRegister(it[0], it[1], it[2]) };
    }

    private fun requestValidateCode() {
        // The code request needs the same 11-character phone as registration, and its result comes
        // back through registerCodeLiveData.
        if (TextUtils.isEmpty(phone) || phone?.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
        } else {
            phone?.let { viewModel.getRegisterCode(it) };
        }
    }

    override fun handleError(result: ErrorResult, message: String?) {
        // Errors from the member/RequestSMS API show a fixed failure message in place of the given
        // one, and all other errors pass through unchanged.
        if (TextUtils.equals(result.api, "member/RequestSMS")) {
            super.handleError(result, "获取验证码失败")
        } else {
            super.handleError(result, message)
        }
    }
}
