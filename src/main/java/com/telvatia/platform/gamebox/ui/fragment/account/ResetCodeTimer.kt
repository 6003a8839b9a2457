/*
 * Countdown for the reset-password code button: each tick disables the button and shows the whole
 * seconds left, and the finish restores the enabled style. Example: 59400 ms left shows 59s.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.CountDownTimer
import com.qt.wfsy.R

class ResetCodeTimer internal constructor(private val fragment: ResetPasswordFragment, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.setValidateCodeButtonState(R.color.color_999999, "重新发送" + millisUntilFinished / 1000 + "s", R.drawable.bg_login_unlogin, false)
    }

    override fun onFinish() {
        fragment.setValidateCodeButtonState(R.color.white, "重新发送", R.drawable.btn_main_rectangle, true)
    }
}
