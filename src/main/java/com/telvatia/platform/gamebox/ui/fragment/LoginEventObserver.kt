/*
 * Forwards sign-in and sign-out events to a page that shows the login state. Status 1 or 2 is
 * passed on to onLoginStatus unchanged.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.event.LoginEvent

/** A page that shows who is signed in. */
interface LoginStatusListener {
    /** status 1 signed in, 2 signed out. */
    fun onLoginStatus(status: Int)
}

class LoginEventObserver(val fragment: LoginStatusListener) : Observer<LoginEvent> {
    override fun onChanged(loginEvent: LoginEvent) {
        // Status 1 and status 2 both reach the page; any other status is ignored.
        if (loginEvent.status == 1) {
            fragment.onLoginStatus(1)
        } else if (loginEvent.status == 2) {
            fragment.onLoginStatus(2)
        }
    }
}
