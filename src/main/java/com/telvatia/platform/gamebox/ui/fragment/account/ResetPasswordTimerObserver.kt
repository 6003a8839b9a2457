/*
 * Starts the reset-password fragment's countdown on any emission, ignoring the value; a null timer
 * is skipped.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer

/**
 * 重置密码Fragment计时器观察者
 */
internal class ResetPasswordTimerObserver(
    private val fragment: ResetPasswordFragment
) : Observer<Any> {
    override fun onChanged(any: Any) {
        fragment.countDownTimer?.start()
    }
}
