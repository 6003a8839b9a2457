/*
 * Sends the old and new password in one request and posts the reply to changedLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.params.ChangePasswordParams

class ChangePasswordViewModel : BaseViewModel() {

    /** Set (to the server's empty reply) once the password has been changed. */
    val changedLiveData = UnPeekLiveData<Any>()

    fun changePassword(oldPassword: String, newPassword: String) {
        // The reply is read as Any; the last flag is true here.
        sendPostRequest("member/changePassword", ChangePasswordParams(oldPassword, newPassword), Any::class.java,
            changedLiveData, true)
    }
}
