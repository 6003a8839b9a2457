package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.model.protocol.params.PageParams

class GiftNewestViewModel : BaseViewModel() {

    val giftListLiveData = UnPeekLiveData<List<GiftBean>?>()

    /** One page of the newest gifts, a bare list. */
    fun getNewGift(page: Int) {
        sendPostRequest("ptboxgame/newGifts", PageParams(page), getListType(GiftBean::class.java), giftListLiveData, false)
    }
}
