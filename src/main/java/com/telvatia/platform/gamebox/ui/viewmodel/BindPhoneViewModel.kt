/*
 * Posts the phone-binding requests: one asks for an SMS code, the other binds the phone with that
 * code, and each reply goes to its own LiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BindPhoneBean
import com.telvatia.platform.gamebox.model.protocol.params.MobileCodeParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsMessageParams

class BindPhoneViewModel : BaseViewModel() {

    val bindCodeLiveData = UnPeekLiveData<Any>()
    val bindPhoneLiveData = UnPeekLiveData<BindPhoneBean>()

    /** Sends the SMS code for binding (type 4). */
    fun getBindCode(phone: String) {
        // The reply body is read as Any, and the final flag is false, unlike the bind call.
        sendPostRequest("member/RequestSMS", SmsMessageParams(phone, 4), Any::class.java, bindCodeLiveData, false)
    }

    fun bindPhone(phone: String, code: String) {
        sendPostRequest("ptboxgame/bindPhone", MobileCodeParams(phone, code), BindPhoneBean::class.java,
            bindPhoneLiveData, true)
    }
}
