/*
 * Starts the login fragment's countdown timer on any emission, ignoring the value; a null timer is
 * skipped.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer

/**
 * 验证码登录计时器观察者
 */
internal class ValidateCodeLoginTimerObserver(
    private val fragment: ValidateCodeLoginFragment
) : Observer<Any> {
    override fun onChanged(any: Any) {
        fragment.countDownTimer?.start()
    }

}
