/*
 * Holds the main screen's server calls, each a POST whose reply lands in its matching LiveData:
 * ads, recently played games, the pack tip and the version check. The two report calls,
 * jPushReport and tipsReport, wrap their argument in JPushReportParams. They hand the reply to a
 * fresh LiveData that nothing observes, so only failures surface, through errorData. None of these
 * calls shows the loading flag.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.databinding.ObservableField
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean
import com.telvatia.platform.gamebox.model.protocol.bean.PackTipBean
import com.telvatia.platform.gamebox.model.protocol.bean.UpdateBean
import com.telvatia.platform.gamebox.model.protocol.params.JPushReportParams
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class MainViewModel : BaseViewModel() {

    var updateLiveData = UnPeekLiveData<UpdateBean>()
    val gameListLiveData = UnPeekLiveData<MutableList<GameBean>>()
    val indexAdsLiveData = UnPeekLiveData<HomeAdBean>()
    val packTipLiveData = UnPeekLiveData<PackTipBean>()
    val version = ObservableField<String>()

    init {
        version.set("版本: 1.0.0")
    }

    fun getIndexAds() {
        sendPostRequest("ptboxgame/indexAds", NoDataParams(), HomeAdBean::class.java, indexAdsLiveData, false)
    }

    fun getMyPlayGame() {
        // Decoded as MutableList<GameBean> through getListType.
        sendPostRequest("ptboxgame/getMyPlayGame", NoDataParams(), getListType(GameBean::class.java),
            gameListLiveData,false)
    }

    fun jPushReport(task_id: String) {
        sendPostRequest("ptboxgame/jPushReport", JPushReportParams(task_id), Any::class.java, UnPeekLiveData<Any>(),false)
    }

    fun packTip() {
        sendPostRequest("ptboxgame/packTip", NoDataParams(), PackTipBean::class.java,
            packTipLiveData,false)
    }

    fun tipsReport(ver: String) {
        // The version string travels in the same params type as the push task id.
        sendPostRequest("ptboxgame/tipsReport", JPushReportParams(ver), Any::class.java, UnPeekLiveData<Any>(),false)
    }

    fun versionUpdate() {
        sendPostRequest("ptboxgame/VersionUpdate", NoDataParams(), UpdateBean::class.java,
            updateLiveData,false)
    }

}
