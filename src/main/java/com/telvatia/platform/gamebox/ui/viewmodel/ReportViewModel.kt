/*
 * Reports clicks and checks the token: clickReport's reply is paired with a LiveData nobody keeps,
 * so it reaches no observer, while checkToken pairs TokenBean with tokenLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.TokenBean
import com.telvatia.platform.gamebox.model.protocol.params.ClickReportParams
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class ReportViewModel : BaseViewModel() {

    val tokenLiveData = UnPeekLiveData<TokenBean>()

    /** Reports a game opened (type 1) or a download started (type 2). */
    fun clickReport(id: String, type: Int) {
        // A fresh UnPeekLiveData per call, never stored, so the outcome of every report is dropped
        // on the screen side.
        sendPostRequest("ptboxgame/clickReport", ClickReportParams(id, type), Any::class.java, UnPeekLiveData<Any>(), false)
    }

    /** Asks whether the signed-in user's token is still valid. */
    fun checkToken() {
        sendPostRequest("ptboxgame/checkToken", NoDataParams(), TokenBean::class.java, tokenLiveData, false)
    }
}
