/*
 * Requests pages of the newest gifts and posts only each page's list, through a holder that
 * unwraps the paged reply.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.model.protocol.params.PageParams

class GiftNewestViewModel : BaseViewModel() {

    /** The gifts of the page asked for last; empty past the last page. */
    val giftListLiveData = UnPeekLiveData<List<GiftBean>?>()

    // The reply is a page {"list": [...]}; its list goes on to giftListLiveData.
    private val pageLiveData = object : MutableLiveData<BaseListBean<GiftBean>>() {
        // Nothing is stored in this holder; each value goes straight on, and a null page becomes
        // an empty list rather than null.
        override fun postValue(value: BaseListBean<GiftBean>?) {
            giftListLiveData.postValue(value?.list ?: emptyList())
        }
    }

    fun getNewGift(page: Int) {
        // The reply goes to pageLiveData, not to giftListLiveData directly.
        sendPostRequest("ptboxgame/getNewGift", PageParams(page), getBaseListType(GiftBean::class.java), pageLiveData, false)
    }
}
