/*
 * Serves the gift detail screen with two requests, each posted to its own LiveData. One fetches
 * the gift's game and gifts by id; the other fetches a list of other games to recommend.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftDetailBean
import com.telvatia.platform.gamebox.model.protocol.params.IdParams
import com.telvatia.platform.gamebox.model.protocol.params.RecommendParams

class GiftDetailViewModel : BaseViewModel() {

    val giftListLiveData = UnPeekLiveData<GiftDetailBean>()
    val gameListLiveData = UnPeekLiveData<List<GameBean>>()

    /** The game of gift id with its gifts, ad and recommended games. */
    fun giftInfo(id: String) {
        // The reply is read straight as a GiftDetailBean; the last flag is true.
        sendPostRequest("ptboxgame/giftInfo", IdParams(id), GiftDetailBean::class.java, giftListLiveData, true)
    }

    /** Other games to recommend besides appid and those in excludeIds. */
    fun getRecommendGame(appid: String, excludeIds: ArrayList<String>) {
        // excludeIds goes along with appid in the params; the reply is a plain list of GameBean.
        sendPostRequest("ptboxgame/getRecommendGame", RecommendParams(appid, excludeIds), getListType(GameBean::class.java),
            gameListLiveData, false)
    }
}
