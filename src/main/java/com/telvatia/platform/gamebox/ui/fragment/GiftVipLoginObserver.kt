package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.event.LoginEvent

class GiftVipLoginObserver(val fragment: GiftVipFragment) : Observer<LoginEvent> {
    override fun onChanged(loginEvent: LoginEvent) {
        // Status 1 and status 2 both reload through onFirstVisible; any other status is ignored.
        if (loginEvent.status == 1) {
            fragment.onFirstVisible()
        } else if (loginEvent.status == 2) {
            fragment.onFirstVisible()
        }
    }
}
