package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class GamePlayRecordViewModel : BaseViewModel() {

    val gameListLiveData = UnPeekLiveData<MutableList<GameBean>>()

    /** The games the signed-in user played. */
    fun getMyPlayGame() {
        sendPostRequest("ptboxgame/getMyPlayGame", NoDataParams(), getListType(GameBean::class.java), gameListLiveData, true)
    }
}
