/*
 * Lets the user change their password. initData registers the success observer, which shows a
 * toast and closes the screen, and then sends signed-out users to the login guide. submit() checks
 * the three fields in a fixed order and only calls the view model when every check passes.
 * toggle() links each eye icon to its field, using the icon's selected state to record whether the
 * text is shown.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.databinding2.BaseChangePasswordBinding
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.viewmodel.ChangePasswordViewModel
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.qt.wfsy.R

/**
 * Change the signed-in user's password: the old one, the new one twice (at least 6 characters). The eye icons
 * show or hide each field. Signed-out users are sent to the login guide.
 */
class ChangePasswordActivity : DdtActivity<ChangePasswordViewModel, BaseChangePasswordBinding>() {

    override fun layoutId(): Int = R.layout.activity_change_password

    override fun initView() {
        mBinding.toolbar.setTitle("修改密码")
    }

    override fun initListener() {
        toggle(mBinding.seeOldIcon, mBinding.oldPasswordEdit)
        toggle(mBinding.seeNewIcon, mBinding.newPasswordEdit)
        toggle(mBinding.seeAgainIcon, mBinding.passwordAgainEdit)
        mBinding.submitText.setOnClickListener { submit() }
    }

    override fun initData() {
        mViewModel.changedLiveData.observe(this, Observer {
            ToastUtils.showShort("密码修改成功")
            finish()
        })
        // The login check runs after the observer is registered, and the screen finishes right
        // away for signed-out users.
        if (!AccountManager.getInstance().isLogin()) {
            LoginGuideActivity.startThisActivity(this)
            finish()
        }
    }

    private fun submit() {
        val old = mBinding.oldPasswordEdit.text.toString().trim()
        val fresh = mBinding.newPasswordEdit.text.toString().trim()
        val again = mBinding.passwordAgainEdit.text.toString().trim()
        // The first failing check shows its message and stops the rest. For example, old "abc",
        // new "12345" and again "12345" fail on length before the match is ever checked. All three
        // values are trimmed, so spaces never count toward the six characters.
        when {
            old.isEmpty() -> ToastUtils.showShort("请输入原密码")
            fresh.length < 6 -> ToastUtils.showShort("新密码至少6位")
            fresh != again -> ToastUtils.showShort("两次输入的新密码不一致")
            fresh == old -> ToastUtils.showShort("新密码不能与原密码相同")
            else -> mViewModel.changePassword(old, fresh)
        }
    }

    private fun toggle(icon: ImageView, edit: EditText) {
        icon.setOnClickListener {
            // A selected icon means the field's text is visible. Each tap flips the icon's state
            // and applies the matching transformation.
            icon.isSelected = !icon.isSelected
            edit.transformationMethod = if (icon.isSelected) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
            // Puts the caret back at the end of the text after the transformation is swapped.
            edit.setSelection(edit.text.length)
        }
    }

    companion object {
        fun startThisActivity(context: Context) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            // Adds NEW_TASK when starting from a non-activity context.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
