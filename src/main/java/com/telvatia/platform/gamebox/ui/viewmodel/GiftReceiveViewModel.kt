/*
 * Claims a gift code with one POST of the gift id to ptboxgame/receiveGift, handing
 * sendPostRequest the GiftCodeBean reply type together with giftCodeLiveData, the LiveData a
 * screen observes for the claimed code.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean
import com.telvatia.platform.gamebox.model.protocol.params.IdParams

class GiftReceiveViewModel : BaseViewModel() {

    val giftCodeLiveData = UnPeekLiveData<GiftCodeBean>()

    /** Claims a code of the gift for the signed-in user (the same code again on a repeat). */
    fun receiveGift(giftId: String) {
        sendPostRequest("ptboxgame/receiveGift", IdParams(giftId), GiftCodeBean::class.java, giftCodeLiveData, false)
    }
}
