/*
 * Counts down the register verification-code button through setValidateCodeButtonState: ticks grey
 * and disable it with the seconds left, and finishing re-enables it with the resend label.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.CountDownTimer

import com.qt.wfsy.R

/**
 * 验证码注册CountDownTimer
 */
class ValidateCodeRegisterCountDownTimer(
    private val fragment: ValidateCodeRegisterFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(
    millisInFuture,
    countDownInterval
) {
    override fun onFinish() {
        fragment.setValidateCodeButtonState(R.color.white,"重新发送",R.drawable.btn_main_rectangle,true)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Division truncates, so 30,999 ms left shows 30s.
        fragment.setValidateCodeButtonState(R.color.color_999999,"重新发送" + millisUntilFinished / 1000 + "s",R.drawable.bg_login_unlogin,false)
    }
}
