/*
 * Fetches the home screen's data in two separate POSTs: getModular sends no parameters and pairs a
 * ModularBean list type with modularLiveData, while loadHomePageList sends the page number and
 * pairs HomeBean with homeLiveData. The two requests share no state here, so either may be made
 * first.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.HomeBean
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams
import com.telvatia.platform.gamebox.model.protocol.params.PageParams

class HomePageViewModel : BaseViewModel() {

    val homeLiveData = UnPeekLiveData<HomeBean>()
    val modularLiveData = UnPeekLiveData<MutableList<ModularBean>>()

    /** The home tabs. */
    fun getModular() {
        sendPostRequest("ptboxgame/getModular", NoDataParams(), getListType(ModularBean::class.java), modularLiveData, false)
    }

    /** One page of home modules. */
    fun loadHomePageList(page: Int) {
        sendPostRequest("ptboxgame/getIndexList", PageParams(page), HomeBean::class.java, homeLiveData, false)
    }
}
