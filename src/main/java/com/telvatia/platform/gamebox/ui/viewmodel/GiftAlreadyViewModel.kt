/*
 * Loads pages of claimed gifts and posts each page, wrapped in BaseListBean, to giftListLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean
import com.telvatia.platform.gamebox.model.protocol.params.PageParams

class GiftAlreadyViewModel : BaseViewModel() {

    val giftListLiveData = UnPeekLiveData<BaseListBean<GiftAlreadyBean>>()

    /** One page of the gifts the user has claimed, grouped by game. */
    fun acquireGifts(page: Int) {
        // The last flag is true only for page 1, so it is false when loading page 3, for example.
        sendPostRequest("ptboxgame/acquireGifts", PageParams(page), getBaseListType(GiftAlreadyBean::class.java),
            giftListLiveData, page == 1)
    }
}
