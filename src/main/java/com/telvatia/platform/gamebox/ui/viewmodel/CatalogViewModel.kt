package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams
import com.telvatia.platform.gamebox.model.protocol.params.SearchParams

class CatalogViewModel : BaseViewModel() {

    val catalogLiveData = UnPeekLiveData<List<SearchBean>>()
    val gameListLiveData = UnPeekLiveData<BaseListBean<GameBean>>()

    /** The game categories. */
    fun getCatalogs() {
        sendPostRequest("ptboxgame/getHotCata", NoDataParams(), getListType(SearchBean::class.java), catalogLiveData, false)
    }

    /** One page of the games of a category (matched on the category's name). */
    fun getGames(catalog: String, page: Int) {
        sendPostRequest("ptboxgame/searchGameList", SearchParams(catalog, page), getBaseListType(GameBean::class.java),
            gameListLiveData, page == 1)
    }
}
