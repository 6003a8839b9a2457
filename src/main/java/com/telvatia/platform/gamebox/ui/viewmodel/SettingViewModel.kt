/*
 * Backs the settings screen with a version label set once in init. Its versionUpdate call delivers
 * the UpdateBean reply to updateLiveData with no loading flag shown.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.databinding.ObservableField
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.UpdateBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class SettingViewModel : BaseViewModel() {

    var updateLiveData = UnPeekLiveData<UpdateBean>()
    val gameListLiveData = UnPeekLiveData<MutableList<GameBean>>()
    val version = ObservableField<String>()

    init {
        version.set("版本: 1.0.0")
    }

    fun versionUpdate() {
        sendPostRequest("ptboxgame/VersionUpdate", NoDataParams(), UpdateBean::class.java,
            updateLiveData,false)
    }

}
