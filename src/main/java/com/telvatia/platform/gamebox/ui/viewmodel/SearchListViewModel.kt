/*
 * Runs keyword searches of three kinds, games, gifts and articles, each a POST of SearchParams
 * with keyword and page to its own endpoint. Each kind is paired with its own LiveData, so one
 * kind's replies never reach another kind's observers. Each reply type comes from getBaseListType
 * with the item bean, matching the BaseListBean that the LiveData holds. Paging is left to the
 * caller, which passes the page number on every call.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.model.protocol.params.SearchParams

class SearchListViewModel : BaseViewModel() {

    val gameListLiveData = UnPeekLiveData<BaseListBean<GameBean>>()
    val giftListLiveData = UnPeekLiveData<BaseListBean<GiftBean>>()
    val infoListLiveData = UnPeekLiveData<BaseListBean<InfoBean>>()

    fun searchGameList(keyword: String, page: Int) {
        sendPostRequest("ptboxgame/searchGameList", SearchParams(keyword, page), getBaseListType(GameBean::class.java),
            gameListLiveData, false)
    }

    fun searchGiftList(keyword: String, page: Int) {
        sendPostRequest("ptboxgame/searchGiftList", SearchParams(keyword, page), getBaseListType(GiftBean::class.java),
            giftListLiveData, false)
    }

    fun searchInfoList(keyword: String, page: Int) {
        sendPostRequest("ptboxgame/searchInfoList", SearchParams(keyword, page), getBaseListType(InfoBean::class.java),
            infoListLiveData, false)
    }
}
