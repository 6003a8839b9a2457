/*
 * Loads one article's detail from ptboxgame/articleDetail, pairing the InfoDetailBean reply type
 * with infoDetailLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.InfoDetailBean
import com.telvatia.platform.gamebox.model.protocol.params.IdParams

class InfoDetailViewModel : BaseViewModel() {

    val infoDetailLiveData = UnPeekLiveData<InfoDetailBean>()

    fun loadData(id: String?) {
        // A null id is still sent, as an empty string, rather than skipping the request.
        sendPostRequest("ptboxgame/articleDetail", IdParams(id ?: ""), InfoDetailBean::class.java, infoDetailLiveData, true)
    }
}
