/*
 * Fetches one game's detail by its app id and posts it to gameDetailLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean
import com.telvatia.platform.gamebox.model.protocol.params.IdParams

class GameDetailViewModel : BaseViewModel() {

    val gameDetailLiveData = UnPeekLiveData<GameDetailBean>()

    /** The game with its screenshots, gifts, articles, recommended games and an ad. */
    fun getGameDetail(appid: String) {
        // The reply is read straight as a GameDetailBean; the last flag is true.
        sendPostRequest("ptboxgame/gameDetail", IdParams(appid), GameDetailBean::class.java, gameDetailLiveData, true)
    }
}
