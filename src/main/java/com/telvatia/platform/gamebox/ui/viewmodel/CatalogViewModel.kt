/*
 * Loads the category list and pages of games within a category, posting each reply to its own
 * LiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams
import com.telvatia.platform.gamebox.model.protocol.params.CatalogParams

class CatalogViewModel : BaseViewModel() {

    val catalogLiveData = UnPeekLiveData<List<SearchBean>>()
    val gameListLiveData = UnPeekLiveData<BaseListBean<GameBean>>()

    /** The game categories. */
    fun getCatalogs() {
        // The reply is read with a list type of SearchBean, matching catalogLiveData's List type.
        sendPostRequest("ptboxgame/getHotCata", NoDataParams(), getListType(SearchBean::class.java), catalogLiveData, false)
    }

    /** One page of the games of category id, order 1 newest first, 2 most downloaded first. */
    fun getGames(id: String, order: Int, page: Int) {
        // The last flag is page == 1, so it is true for the first page and false from page 2
        // onward.
        sendPostRequest("ptboxgame/getCatalogGames", CatalogParams(id, order, page), getBaseListType(GameBean::class.java),
            gameListLiveData, page == 1)
    }
}
