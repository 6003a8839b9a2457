/*
 * Account-and-password registration form. A shared watcher on the three text fields copies their
 * text into the account and password fields on every edit, and enables the register button only
 * when all three fields have at least 6 characters. A tap on register passes the network and
 * matching-password checks, then attemptRegister checks the account and the agreement box before
 * calling viewModel.register. The result arrives through registerLiveData, which a
 * PasswordRegisterObserver watches, and failures come back through handleError.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.databinding2.RegisterBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.net.ApiException
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.RegisterViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

/**
 * 密码注册片段
 */
class PasswordRegisterFragment : BaseFragment<RegisterViewModel, RegisterBinding>(),
    View.OnClickListener {
    /**
     * 密码输入框是否明文显示
     */
    private var passwordVisible = false
    /**
     * Mirrors passwordVisible for the confirm-password field; both start false because initView
     * masks both fields.
     */
    private var passwordAgainVisible = false
    /**
     * These three hold the last text copied by FormTextWatcher and stay null until the first edit,
     * so onClick and attemptRegister read this cache, not the views.
     */
    private var account: String? = null
    private var password: String? = null
    private var passwordAgain: String? = null

    override fun layoutId(): Int {
        return R.layout.fragment_password_register_layout
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        // Each field gets its own watcher instance, but every instance rereads all three fields,
        // so an edit anywhere refreshes the whole form state.
        mBinding.accountEt.addTextChangedListener(FormTextWatcher())
        mBinding.passwordEt.addTextChangedListener(FormTextWatcher())
        mBinding.passwordAgainEt.addTextChangedListener(FormTextWatcher())
        mBinding.registerTv.setOnClickListener(this)
        mBinding.deleteAccountIv.setOnClickListener(this)
        mBinding.eyeIv.setOnClickListener(this)
        mBinding.eyeAgainIv.setOnClickListener(this)
        //默认隐藏密码
        mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
        mBinding.passwordAgainEt.transformationMethod = PasswordTransformationMethod.getInstance()
        // The two agreement links open fixed pages in the in-app browser, titled with the
        // bracketed text passed here.
        mBinding.userAgreementTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                WebViewBrowserActivity.startThisActivity(
                    mActivity,
                    "https://api.gamebox.example/Public/html/agreement.html",
                    "《用户协议》"
                )
            }
        })
        mBinding.privacyAgreementTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                WebViewBrowserActivity.startThisActivity(
                    mActivity,
                    "https://api.gamebox.example/Public/html/privacy.html",
                    "《隐私政策》"
                )
            }
        })
        // Opens the login screen, then finishes this activity so that going back does not return
        // to the register form.
        mBinding.goLoginTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AccountActivity.startThisActivity(mActivity, AccountActivity.TYPE_LOGIN)
                mActivity.finish()
            }
        })
        // The fragment is the lifecycle owner, so the observer is called only while it is active.
        viewModel.registerLiveData.observe(this, PasswordRegisterObserver(this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.register_tv -> {
                // The order matters: the network check runs first, then the password match, and
                // only then the account and agreement checks in attemptRegister.
                if (!NetworkUtils.isNetworkConnected(context)) {
                    ToastUtils.showShort("网络异常，请检查网络")
                    return
                }
                // TextUtils.equals treats two nulls as equal, so before any edit this check
                // passes; the button is still disabled then, because the watcher has not enabled
                // it.
                if (!TextUtils.equals(password, passwordAgain)) {
                    ToastUtils.showShort("两次输入密码不一致")
                    return
                }
                attemptRegister()
            }

            R.id.delete_account_iv -> {
                mBinding.accountEt.setText("")
            }

            R.id.eye_iv -> {
                if (passwordVisible) { //隐藏密码
                    mBinding.eyeIv.setImageResource(R.mipmap.ic_landing_unsee)
                    mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    // The caret is moved to the end after the swap, so typing goes on after the
                    // existing text; the confirm field below does the same.
                    mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                    passwordVisible = false
                } else { //显示密码
                    mBinding.passwordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    passwordVisible = true
                    mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                    mBinding.eyeIv.setImageResource(R.mipmap.ic_landing_see)
                }
            }

            R.id.eye_again_iv -> {
                if (passwordAgainVisible) { //隐藏密码
                    mBinding.eyeAgainIv.setImageResource(R.mipmap.ic_landing_unsee)
                    mBinding.passwordAgainEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    mBinding.passwordAgainEt.setSelection(mBinding.passwordAgainEt.text.length)
                    passwordAgainVisible = false
                } else { //显示密码
                    mBinding.eyeAgainIv.setImageResource(R.mipmap.ic_landing_see)
                    mBinding.passwordAgainEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    mBinding.passwordAgainEt.setSelection(mBinding.passwordAgainEt.text.length)
                    passwordAgainVisible = true
                }
            }
        }
    }

    private inner class FormTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Example: with account "abc123" (6), password "12345" (5) and confirm "123456" (6), the
         * second branch disables the button; once the password reaches 6 characters, the button is
         * enabled even if the two passwords differ, because onClick checks the match.
         */
        override fun afterTextChanged(s: Editable) {
            account = mBinding.accountEt.text.toString()
            password = mBinding.passwordEt.text.toString()
            passwordAgain = mBinding.passwordAgainEt.text.toString()
            // An empty account hides the clear icon; any text shows it.
            mBinding.deleteAccountIv.visibility = if (account?.length == 0)
                View.GONE
            else
                View.VISIBLE
            // A second view, looked up by id in the layout, always takes the same visibility as
            // the clear icon.
            mBinding.root.findViewById<View>(R.id.delete_account_tv).visibility = mBinding.deleteAccountIv.visibility
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                setRegisterButtonState(false, R.drawable.bg_login_unlogin)
            } else if ((password?.length ?: 0) < 6 || (account?.length ?: 0) < 6 || (passwordAgain?.length ?: 0) < 6) {
                setRegisterButtonState(false, R.drawable.bg_login_unlogin)
            } else {
                setRegisterButtonState(true, R.drawable.btn_main_rectangle)
            }
        }
    }

    /**
     * 注册按钮点击事件
     *
     */
    private fun attemptRegister() {
        //非空检测
        if (TextUtils.isEmpty(account)) {
            // This runs only on a register tap, so it rejects an empty account even if the button
            // was made clickable by other code.
            ToastUtils.showShort("请输入用户名")
            return
        }
        if ((account?.length ?: 0) < 6) {
            ToastUtils.showShort("账号不能小于六位")
            return
        }
        if (!mBinding.acceptCb.isChecked) {
            ToastUtils.showShort("未勾选同意隐私协议")
            return
        }
        if (mBinding.acceptCb.isChecked) {
            // The array order fixes the argument order: values[0] is the account and values[1] is
            // the password.
            Utils.whenAllNotNull(arrayOf(account, password)) { values: List<String> ->
                viewModel.register(values[0], values[1])
            }
        }
    }

    override fun handleError(errorResult: ErrorResult, errorMessage: String?) {
        if (errorResult.throwable is ApiException) {
            val apiException = errorResult.throwable as ApiException
            // Status 20010 shows the server message in a confirm dialog. Other API errors show it
            // as a toast, or show nothing if the message is null. Non-API failures show the given
            // message, else a fixed toast.
            if (apiException.status == ApiException.SHOW_DIALOG) {
                // SHOW_DIALOG is the status that the comment above describes.
                showAffirmDialog(errorResult.throwable.message)
            } else {
                val errorTip = errorResult.throwable.message
                if (errorTip != null) {
                    ToastUtils.showShort(errorTip)
                }
            }
        } else {
            // A null or empty errorMessage falls back to the fixed failure text.
            ToastUtils.showShort(if (errorMessage.isNullOrEmpty()) "注册失败" else errorMessage)
        }
    }

    private fun showAffirmDialog(message: String?) {
        // The fragment manager can be null when the fragment is not attached; in that case no
        // dialog is shown and the message is dropped.
        val manager = fragmentManager
        if (manager != null) {
            CommonAffirmDialog.newInstance(1)
                .setTitle("温馨提示")
                .setMessage(message)
                .setListener(object : CommonAffirmDialog.AffirmDialogListener {
                    // Both callbacks do nothing, so either button only closes the dialog.
                    override fun onCancel() {

                    }

                    override fun onConfirm() {

                    }
                }).show(manager, "")
        }
    }

    /**
     * One flag drives both the text colour and the clickability. While the button is not
     * clickable, touch taps do not reach onClick. The background is passed in separately by the
     * caller.
     */
    fun setRegisterButtonState(state: Boolean, drawable: Int) {
        mBinding.registerTv.setTextColor(resources.getColor(if (state) R.color.white else R.color.color_999999))
        mBinding.registerTv.isClickable = state
        mBinding.registerTv.setBackgroundResource(drawable)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
