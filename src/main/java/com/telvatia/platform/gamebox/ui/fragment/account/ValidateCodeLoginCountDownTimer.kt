/*
 * Counts down the login verification-code button: every tick greys and disables it with the
 * seconds left, and finishing re-enables it with the plain resend label and main background.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.CountDownTimer

import com.qt.wfsy.R

/**
 * 验证码登录CountDownTimer
 */
class ValidateCodeLoginCountDownTimer(
    private val fragment: ValidateCodeLoginFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(
    millisInFuture,
    countDownInterval
) {
    override fun onFinish() {
        fragment.updateValidateCodeButton(R.color.white,"重新发送",R.drawable.btn_main_rectangle,true)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Seconds truncate, so 59,400 ms left shows 59s.
        fragment.updateValidateCodeButton(R.color.color_999999,"重新发送" + millisUntilFinished / 1000 + "s",R.drawable.bg_login_unlogin,false)
    }
}
