/*
 * Guest registration screen. When the fragment becomes visible and no generated account is stored
 * yet, it asks the view model for a quick registration. The result comes back through
 * registerLiveData, which a QuickRegisterObserver watches. loginBean and setGeneratedAccount are
 * internal, so other code in the module can fill them. A register tap succeeds only if the
 * agreement box is checked and a generated account is stored; it then saves loginBean in
 * AccountManager and finishes the activity.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.Bundle
import android.view.View
import app.databinding2.QuickRegisterBaseBinding
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.net.ApiException
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.RegisterViewModel
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

/**
 * 游客（快速）注册片段
 */
class QuickRegisterFragment : BaseFragment<RegisterViewModel, QuickRegisterBaseBinding>() {


    /**
     * This is handed to AccountManager as it stands on the register tap; nothing in this class
     * sets it.
     */
    internal var loginBean: LoginBean? = null
    private var generatedAccount = ""

    internal fun setGeneratedAccount(account: String?) {
        // A null account is stored as an empty string, so later checks treat null and empty the
        // same way and keep asking for a new account.
        generatedAccount = account ?: ""
    }
    override fun layoutId(): Int {
        return R.layout.fragment_visitor_register_layout
    }

    /**
     * Routing matches the password form: SHOW_DIALOG shows a dialog, other API errors show their
     * message as a toast if it is non-null, and any other failure shows errorMessage or a fixed
     * text.
     */
    override fun handleError(errorResult: ErrorResult, errorMessage: String?) {
        if (errorResult.throwable is ApiException) {
            val apiException = errorResult.throwable as ApiException
            if (apiException.status == ApiException.SHOW_DIALOG) {
                showAffirmDialog(errorResult.throwable.message)
            } else {
                val errorTip = errorResult.throwable.message
                if (errorTip != null) {
                    ToastUtils.showShort(errorTip)
                }
            }
        } else {
            ToastUtils.showShort(if (errorMessage.isNullOrEmpty()) "注册失败" else errorMessage)
        }
    }

    private fun showAffirmDialog(message: String?) {
        // The dialog is shown only while a fragment manager is available; otherwise the message is
        // dropped.
        val manager = fragmentManager
        if (manager != null) {
            CommonAffirmDialog.newInstance(1)
                .setTitle("温馨提示")
                .setMessage(message)
                .setListener(object : CommonAffirmDialog.AffirmDialogListener {
                    override fun onCancel() {}
                    override fun onConfirm() {}
                }).show(manager, "")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isInitialized keeps the request from running before the view is ready. The request is
        // made again each time the fragment becomes visible, until a generated account is stored.
        if (isInitialized && isVisibleToUser) {
            if (generatedAccount.isNullOrEmpty()) {
                viewModel.getQuickRegister()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        mBinding.registerTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mBinding.acceptCb.isChecked) {
                    // The account check comes after the agreement check, so an unchecked box
                    // always gives the agreement toast first.
                    if (generatedAccount.isNullOrEmpty()) {
                        ToastUtils.showShort("账号生成失败，请重试！")
                    } else {
                        // The screen type passed to finishThisActivity is the phone-register
                        // constant, even though this is the guest flow.
                        AccountManager.getInstance().setUser(loginBean)
                        (mActivity as AccountActivity).finishThisActivity(AccountActivity.TYPE_PHONE_REGISTER)
                    }
                } else {
                    ToastUtils.showShort("未勾选同意隐私协议")
                }
            }
        })
        mBinding.userAgreementTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                WebViewBrowserActivity.startThisActivity(
                    mActivity,
                    "https://api.gamebox.example/Public/html/agreement.html",
                    "《用户协议》"
                )
            }
        })
        // The agreement links work the same way as on the password form, opening fixed pages in
        // the in-app browser.
        mBinding.privacyAgreementTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                WebViewBrowserActivity.startThisActivity(
                    mActivity,
                    "https://api.gamebox.example/Public/html/privacy.html",
                    "《隐私政策》"
                )
            }
        })
        viewModel.registerLiveData.observe(this, QuickRegisterObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
