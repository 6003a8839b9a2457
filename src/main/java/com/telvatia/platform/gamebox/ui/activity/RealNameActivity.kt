/*
 * Collects a real name and an ID number, checks them, and sends them through
 * RealNameViewModel.certificate. When the view model's LiveData reports success, the returned
 * values are written into the cached user. The main WebView is then asked to refresh, and the
 * screen closes. If the cached user is already certified, the fields are shown read-only with the
 * stored values and the submit button is hidden. EditTextWatcher keeps mRealName and mIdCard in
 * step with the inputs and turns the submit button on or off.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.databinding2.BindPhoneBinding
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.viewmodel.RealNameViewModel
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

class RealNameActivity : DdtActivity<RealNameViewModel, BindPhoneBinding>() {

    companion object {

        /**
         * Guests are sent to the login guide instead, so this screen opens only for a logged-in
         * account.
         */
        fun startThisActivity(context: Context) {
            if (!AccountManager.getInstance().isLogin()) {
                LoginGuideActivity.startThisActivity(context)
                return
            }
            val intent = Intent(context, RealNameActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Trimmed copies of the two inputs, written only by EditTextWatcher; both stay null until the
     * first text change.
     */
    private var mIdCard: String? = null
    private var mRealName: String? = null

    /**
     * Accepts exactly 15 digits, 18 digits, or 17 digits followed by x or X, because Regex.matches
     * must match the whole string. For example, "11010119900307123X" passes and a 16-digit string
     * fails.
     */
    private fun checkIdValidation(idcard: String): Boolean {
        return Regex("[0-9]{17}x").matches(idcard) || Regex("[0-9]{17}X").matches(idcard) || Regex("[0-9]{15}").matches(idcard) || Regex(
            "[0-9]{18}"
        ).matches(idcard)
    }

    /**
     * Sets the text colour and clickability together from one flag, while the caller picks the
     * background.
     */
    private fun setLoginBtnView(bgId: Int, clickable: Boolean) {
        mBinding.submitTv.setTextColor(resources.getColor(if (clickable) R.color.white else R.color.color_999999))
        mBinding.submitTv.isClickable = clickable
        mBinding.submitTv.setBackgroundResource(bgId)
    }

    override fun layoutId(): Int {
        return R.layout.activity_real_name
    }

    override fun initView() {
        // The two-argument Html.fromHtml exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tipTv.text = Html.fromHtml(
                "根据国家规定，玩家需实名认证，否则后续<font color='#ff9300'>无法继续正常游戏</font>", Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            mBinding.tipTv.text = Html.fromHtml(
                "根据国家规定，玩家需实名认证，否则后续<font color='#ff9300'>无法继续正常游戏</font>"
            )
        }

        // Read-only mode is used only when is_autonym is 1 and both the stored ID and name are
        // non-empty.
        if (AccountManager.getInstance().getUser()?.is_autonym == 1 && !AccountManager.getInstance()
                .getUser()?.idcard.isNullOrEmpty() && !AccountManager.getInstance().getUser()?.realname.isNullOrEmpty()
        ) {
            val user = AccountManager.getInstance().getUser()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBinding.tipTv.text = Html.fromHtml(
                    "您已完成实名认证。", Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                mBinding.tipTv.text = Html.fromHtml(
                    "您已完成实名认证。"
                )
            }
            // The stored values go into the hints, not the text, so the fields stay empty and the
            // watcher never fills mRealName or mIdCard from them.
            mBinding.realNameEt.hint = user?.realname
            mBinding.realNameEt.isFocusableInTouchMode = false
            mBinding.idCardEt.hint = user?.idcard
            mBinding.idCardEt.isFocusableInTouchMode = false
            setLoginBtnView(R.drawable.btn_main_rectangle, true)
            mBinding.submitTv.visibility = View.GONE
        }
    }

    override fun initListener() {
        mBinding.realNameEt.addTextChangedListener(EditTextWatcher())
        mBinding.idCardEt.addTextChangedListener(EditTextWatcher())

        mBinding.submitTv.setOnClickListener {

            // An already certified user is sent to ServiceActivity instead of submitting again.
            if (AccountManager.getInstance().getUser()?.is_autonym == 1) {
                ServiceActivity.startThisActivity(this)
                return@setOnClickListener
            }

            // Checks run in this order: ID empty, then name empty, then ID format. The first
            // failure shows a toast and stops the submit.
            if (mIdCard.isNullOrEmpty()) {
                ToastUtils.showShort("请输入身份证号")
                return@setOnClickListener
            }
            if (mRealName.isNullOrEmpty()) {
                ToastUtils.showShort("请输入真实姓名")
                return@setOnClickListener
            }
            if (!checkIdValidation(mIdCard!!)) {
                ToastUtils.showShort("请输入正确的身份证号码")
                return@setOnClickListener
            }
            mViewModel.certificate(mRealName!!, mIdCard!!)
        }

        // Runs when the view model posts a result. The returned name and ID are copied into the
        // cached user and saved with setUser, so later is_autonym checks see 1.
        mViewModel.getRealNameLiveData().observe(this, { realNameBean ->
            ToastUtils.showShort("实名认证成功")
            //更新用户信息
            AccountManager.getInstance().getUser()?.let {
                it.realname = realNameBean.realname
                it.idcard = realNameBean.idcard
                it.is_autonym = 1
                AccountManager.getInstance().setUser(it)
            }
            // post runs the script on the WebView's thread. The null-safe calls skip the refresh
            // when no main WebView is set.
            AppConstants.mainWebView?.post {
                AppConstants.mainWebView?.evaluateJavascript(
                    "window.appInform.events.reFresh()"
                ) {
                }
            }
            finish()
        })
    }

    private inner class EditTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // One watcher class serves both fields, so every change rereads both inputs. The trim
            // predicate strips spaces and control characters from both ends.
            mRealName = mBinding.realNameEt.text.toString().trim { it <= ' ' }
            mIdCard = mBinding.idCardEt.text.toString().trim { it <= ' ' }

            // The button is enabled once both trimmed values are non-empty; the ID format is
            // checked only on submit.
            if (!TextUtils.isEmpty(mRealName) && !TextUtils.isEmpty(mIdCard)) {
                setLoginBtnView(R.drawable.btn_main_rectangle, true)
            } else {
                setLoginBtnView(R.drawable.bg_login_unlogin, false)
            }
        }
    }

    override fun initData() {
    }
}
