/*
 * Loads paged article lists by category: loadInfoList posts the category id and page number to
 * ptboxgame/getArticleList and pairs the request with infoListLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.model.protocol.params.InfoListParams

class HomeInfoViewModel : BaseViewModel() {

    val infoListLiveData = UnPeekLiveData<BaseListBean<InfoBean>>()

    /** One page of articles of the category categoryId. */
    fun loadInfoList(categoryId: String, page: Int) {
        // The reply type is built from InfoBean by getBaseListType to match infoListLiveData,
        // whose values are BaseListBean<InfoBean>.
        sendPostRequest("ptboxgame/getArticleList", InfoListParams(categoryId, page), getBaseListType(InfoBean::class.java),
            infoListLiveData, false)
    }
}
