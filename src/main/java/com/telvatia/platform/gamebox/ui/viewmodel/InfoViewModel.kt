/*
 * Loads the info screen's two data sets: the module list, decoded as MutableList<ModularBean>, and
 * the top articles, decoded as BaseListBean<InfoBean>. Both calls show the loading flag and report
 * failures through the inherited errorData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class InfoViewModel : BaseViewModel() {

    val modularListLiveData = UnPeekLiveData<MutableList<ModularBean>>()
    val topArtLiveData = UnPeekLiveData<BaseListBean<InfoBean>>()

    fun getConsultType() {
        sendPostRequest("ptboxgame/getConsultType", NoDataParams(),
            getListType(ModularBean::class.java), modularListLiveData, true)
    }

    fun getTopArt() {
        sendPostRequest("ptboxgame/getTopArt", NoDataParams(),
            getBaseListType(InfoBean::class.java), topArtLiveData, true)
    }
}
