/*
 * Backs sign-in and password reset: the two SMS-code requests share member/RequestSMS and differ
 * only in type and LiveData, and both login methods share loginLiveData, so one observer handles
 * password and SMS logins alike. phoneLogin and resetPassword each send the code that the matching
 * SMS request asks the server to text to the phone.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.bean.ResetBean
import com.telvatia.platform.gamebox.model.protocol.params.LoginParams
import com.telvatia.platform.gamebox.model.protocol.params.MobileCodeParams
import com.telvatia.platform.gamebox.model.protocol.params.RegisterParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsMessageParams

class LoginViewModel : BaseViewModel() {

    val loginLiveData = UnPeekLiveData<LoginBean?>()
    /**
     * Typed Any, like resetCodeLiveData, because the code requests are given Any as reply type
     * rather than a bean.
     */
    val loginCodeLiveData = UnPeekLiveData<Any>()
    val resetCodeLiveData = UnPeekLiveData<Any>()
    val resetLiveData = UnPeekLiveData<ResetBean>()

    /** Sends the SMS code for signing in (type 2); failures carry api member/RequestSMS. */
    fun getLoginCode(phone: String) {
        sendPostRequest("member/RequestSMS", SmsMessageParams(phone, 2), Any::class.java, loginCodeLiveData, false)
    }

    fun phoneLogin(phone: String, code: String) {
        sendPostRequest("ptboxgame/phoneLogin", MobileCodeParams(phone, code), LoginBean::class.java, loginLiveData, true)
    }

    fun login(userName: String, password: String) {
        sendPostRequest("ptboxgame/login", LoginParams(userName, password), LoginBean::class.java, loginLiveData, true)
    }

    /** Sends the SMS code for resetting the password (type 3); failures carry api member/RequestSMS. */
    fun getResetCode(phone: String) {
        sendPostRequest("member/RequestSMS", SmsMessageParams(phone, 3), Any::class.java, resetCodeLiveData, false)
    }

    fun resetPassword(phone: String, code: String, password: String) {
        // RegisterParams serves the reset too; only mobile, code and password are set here, and
        // its other fields keep their initial values.
        val params = RegisterParams()
        params.mobile = phone
        params.code = code
        params.password = password
        sendPostRequest("ptboxgame/resetPassword", params, ResetBean::class.java, resetLiveData, true)
    }
}
