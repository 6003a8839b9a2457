/*
 * Submits a real name and ID card number to ptboxgame/certificate; screens read the LoginBean
 * reply only through the read-only LiveData that getRealNameLiveData returns.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.lifecycle.LiveData
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.params.RealNameParams

class RealNameViewModel : BaseViewModel() {

    /**
     * Kept private so only this class can set values on it.
     */
    private val realNameLiveData = UnPeekLiveData<LoginBean>()

    /** The verified realname and idcard. */
    fun getRealNameLiveData(): LiveData<LoginBean> = realNameLiveData

    fun certificate(realName: String, idCard: String) {
        sendPostRequest("ptboxgame/certificate", RealNameParams(realName, idCard), LoginBean::class.java, realNameLiveData, true)
    }
}
