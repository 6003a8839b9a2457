/*
 * Builds the download list from local storage rather than the network. Every DownloadRealmModel
 * row is read from Realm and copied field by field into a GameBean. The finished list is then set
 * on gameListLiveData in one step.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.helper.RealmHelper
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class MyDownloadViewModel : BaseViewModel() {

    val gameListLiveData = UnPeekLiveData<MutableList<GameBean>>()

    fun gameList() {
        var results = RealmHelper.getInstance().where(DownloadRealmModel::class.java).findAll()
        var list = mutableListOf<GameBean>()
        for (i in results.indices) {
            val model = results[i]
            val gameBean = GameBean()
            gameBean.appid = model!!.id
            gameBean.logo = model.icon
            gameBean.downurl = model.downloadUrl
            gameBean.name = model.name
            gameBean.gamePackName = model.packName
            // Buttons that know no size store none; the row still gets its progress control.
            gameBean.gamesize = model.gamesize ?: ""
            list.add(gameBean)
        }
       // An empty table still sets a list, an empty one, so observers learn there is nothing
       // downloaded.
       gameListLiveData.value = list
    }
}
