/*
 * Drives the register screen's three ways to sign up: quick register, phone with code and
 * password, and user name with password. All three post to the same register endpoint with the
 * loading flag shown, and their LoginBean reply lands in registerLiveData. getRegisterCode
 * requests the SMS code separately, without the loading flag.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.params.RegisterParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsMessageParams

class RegisterViewModel : BaseViewModel() {

    var registerLiveData = UnPeekLiveData<LoginBean>()
    var registerCodeLiveData = UnPeekLiveData<Any>()

    fun getQuickRegister() {
        val params = RegisterParams()
        // Uses the setFromName overload that takes a single number, not the user name and password
        // one that register uses.
        params.setFromName(1)
        sendPostRequest("ptboxgame/register", params, LoginBean::class.java, registerLiveData, true)
    }

    fun getRegisterCode(mobile: String) {
        sendPostRequest("member/RequestSMS", SmsMessageParams(mobile, 1), Any::class.java, registerCodeLiveData, false)
    }

    fun phoneRegister(mobile: String, verifyCode: String, password: String) {
        val params = RegisterParams()
        params.setFromPhone(mobile, verifyCode, password)
        sendPostRequest("ptboxgame/register", params, LoginBean::class.java, registerLiveData, true)
    }

    fun register(userName: String, password: String) {
        val params = RegisterParams()
        params.setFromName(userName, password)
        sendPostRequest("ptboxgame/register", params, LoginBean::class.java, registerLiveData, true)
    }

}
