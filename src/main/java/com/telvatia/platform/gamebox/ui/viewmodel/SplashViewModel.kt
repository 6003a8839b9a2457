/*
 * Fetches the app's start-up settings with one parameterless POST to ptboxgame/init, pairing the
 * InitBean reply type with initBeanLiveData for the splash screen to observe.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.InitBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class SplashViewModel : BaseViewModel() {

    val initBeanLiveData = UnPeekLiveData<InitBean>()

    /** App start-up settings: splash guide, service contacts, web page urls. */
    fun init() {
        sendPostRequest("ptboxgame/init", NoDataParams(), InitBean::class.java, initBeanLiveData, false)
    }
}
