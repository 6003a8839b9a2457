/*
 * Runs the account and password sign-in form. initView masks the password, ties the clear views to
 * the account field's text, opens the agreement pages and the other account screens, and observes
 * the view model's login result. login validates the input locally and calls the view model only
 * when every check passes. passwordShown is the only state: the eye icon flips it, and it decides
 * both the field's transformation and the icon image.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.databinding2.FragmentPasswordLoginLayoutBinding
import com.qt.wfsy.R
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.LoginViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ToastUtils

/**
 * 账号密码登录
 */
class PasswordLoginFragment : BaseFragment<LoginViewModel, FragmentPasswordLoginLayoutBinding>() {

    /**
     * Starts false to match the masked field that initView sets up.
     */
    private var passwordShown = false

    override fun layoutId(): Int {
        return R.layout.fragment_password_login_layout
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        mBinding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
        mBinding.phoneNumberEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Both the icon and the delete_mobile_tv view, which is looked up by id, appear
                // only while the account field has text.
                mBinding.deleteMobileIcon.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                mBinding.root.findViewById<View>(R.id.delete_mobile_tv).visibility = mBinding.deleteMobileIcon.visibility
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Setting empty text fires the watcher above, which hides both clear views.
        mBinding.deleteMobileIcon.setOnClickListener { mBinding.phoneNumberEdit.setText("") }
        mBinding.eyeIcon.setOnClickListener {
            passwordShown = !passwordShown
            mBinding.passwordEdit.transformationMethod = if (passwordShown)
                // HideReturnsTransformationMethod shows the typed characters, while
                // PasswordTransformationMethod masks them.
                HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            mBinding.eyeIcon.setImageResource(if (passwordShown) R.mipmap.ic_landing_see else R.mipmap.ic_landing_unsee)
            // Swapping the transformation moves the cursor, so it is put back after the last
            // character.
            mBinding.passwordEdit.setSelection(mBinding.passwordEdit.text.length)
        }
        // Each agreement link opens its page in the in-app browser, with its own title.
        mBinding.userAgreementText.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(mActivity, "https://api.gamebox.example/Public/html/user_agreement.html", "《用户协议》")
        }
        mBinding.privacyAgreementText.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(mActivity, "https://api.gamebox.example/Public/html/privacy_policy.html", "《隐私政策》")
        }
        // The host activity must be an AccountActivity: page 0 is the code login.
        mBinding.phoneLoginText.setOnClickListener { (mActivity as AccountActivity).setCurPosition(0) }
        mBinding.forgetPwdText.setOnClickListener {
            // Opens the account screen in reset mode, leaving this screen underneath it.
            AccountActivity.startThisActivity(mActivity, AccountActivity.TYPE_RESET)
        }
        mBinding.loginText.setOnClickListener { login() }
        // Login results go to PasswordLoginObserver, which is tied to the view lifecycle, so no
        // result is delivered once the view is gone.
        viewModel.loginLiveData.observe(viewLifecycleOwner, PasswordLoginObserver(this))
    }

    private fun login() {
        // The checks run in order and only the first failure is toasted: network, then account,
        // then password, then the agreement box. For example, an empty account with the box
        // unchecked reports only the account.
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils.showShort("网络异常，请检查网络")
            return
        }
        val account = mBinding.phoneNumberEdit.text.toString().trim()
        // The password is not trimmed, so surrounding spaces are sent as typed, and a password
        // made only of spaces passes the empty check.
        val password = mBinding.passwordEdit.text.toString()
        when {
            account.isEmpty() -> ToastUtils.showShort("请输入手机号/账号")
            password.isEmpty() -> ToastUtils.showShort("请输入密码")
            !mBinding.acceptCheckBox.isChecked -> ToastUtils.showShort("未勾选同意隐私协议")
            else -> viewModel.login(account, password)
        }
    }
}
