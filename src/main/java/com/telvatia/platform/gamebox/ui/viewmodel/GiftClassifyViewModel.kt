/*
 * Fetches all gifts of one type in a single request and posts them as a map from group name to
 * gift list.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.model.protocol.params.TypeParams
import java.lang.reflect.Type

class GiftClassifyViewModel : BaseViewModel() {

    val giftListLiveData = UnPeekLiveData<Map<String, List<GiftBean>>>()

    /** The gifts of class type, grouped: a JSON object of group name to gift list. */
    fun getAllGifts(type: Int) {
        // Builds the reflected type Map<String, List<GiftBean>>, since the reply is an object, not
        // a list.
        val groupsType = ParameterizedTypeImpl(Map::class.java, arrayOf(String::class.java, getListType(GiftBean::class.java)), null)
        sendPostRequest("ptboxgame/getAllGifts", TypeParams(type), groupsType, giftListLiveData, false)
    }
}
