/*
 * Starts the register fragment's countdown timer on any emission, ignoring the value; a null timer
 * is skipped.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer

/**
 * 验证码注册计时器观察者
 */
internal class ValidateCodeRegisterTimerObserver(
    private val fragment: ValidateCodeRegisterFragment
) : Observer<Any> {
    override fun onChanged(any: Any) {
        fragment.countDownTimer?.start()
    }

}
