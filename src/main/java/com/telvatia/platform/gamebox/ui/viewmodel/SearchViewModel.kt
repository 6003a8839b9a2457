/*
 * Hot words come from four parameterless POSTs, each paired with its own LiveData, while histories
 * are read synchronously from SharedPreferences and set on plain MutableLiveData. listToString is
 * the inverse of loadHistory's split, so a history meant to be loaded here must be joined with it
 * and saved under the same key.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

/**
 * Hot search words from the server and the local search histories of the game, gift and info
 * searches (saved as "a&&b&&c" under home_history, gift_history and info_history).
 */
class SearchViewModel : BaseViewModel() {

    companion object {
        const val HOME_HISTORY = "home_history"
        const val GIFT_HISTORY = "gift_history"
        const val INFO_HISTORY = "info_history"
        /**
         * A search word that itself contains && comes back as two entries: ["a&&b"] is stored as
         * a&&b and loads as [a, b].
         */
        private const val SEPARATOR = "&&"
    }

    /**
     * One LiveData per hot list, so each search screen observes only its own words.
     */
    val hotHomeListLiveModel = UnPeekLiveData<List<SearchBean>>()
    val hotCataListLiveModel = UnPeekLiveData<List<SearchBean>>()
    val hotGiftListLiveModel = UnPeekLiveData<List<SearchBean>>()
    val hotInfoListLiveModel = UnPeekLiveData<List<SearchBean>>()

    // Plain LiveData: the screens load the history before they observe it.
    val homeHistoryListLiveModel = MutableLiveData<List<String>>()
    val giftHistoryListLiveModel = MutableLiveData<List<String>>()
    val infoHistoryListLiveModel = MutableLiveData<List<String>>()

    fun getHotGame() {
        sendPostRequest("ptboxgame/getHotGame", NoDataParams(), getListType(SearchBean::class.java), hotHomeListLiveModel, false)
    }

    fun getHotCata() {
        sendPostRequest("ptboxgame/getHotCata", NoDataParams(), getListType(SearchBean::class.java), hotCataListLiveModel, false)
    }

    fun getHotGift() {
        sendPostRequest("ptboxgame/getHotGift", NoDataParams(), getListType(SearchBean::class.java), hotGiftListLiveModel, false)
    }

    fun getHotConsultation() {
        sendPostRequest("ptboxgame/getHotConsultation", NoDataParams(), getListType(SearchBean::class.java), hotInfoListLiveModel, false)
    }

    fun loadHomeHistory() {
        // This uses setValue, so the load methods must be called on the main thread; LiveData
        // throws on any other.
        homeHistoryListLiveModel.value = loadHistory(HOME_HISTORY)
    }

    fun loadGiftHistory() {
        giftHistoryListLiveModel.value = loadHistory(GIFT_HISTORY)
    }

    fun loadInfoHistory() {
        infoHistoryListLiveModel.value = loadHistory(INFO_HISTORY)
    }

    /**
     * An empty list joins to "", which loadHistory turns back into an empty list.
     */
    fun listToString(list: List<String>): String = list.joinToString(SEPARATOR)

    private fun loadHistory(key: String): List<String> {
        val text = SharedPreferenceUtil.getInstance().getString(key, "")
        // A missing key, null or empty text all give an empty list, never null.
        if (text.isNullOrEmpty()) return mutableListOf()
        // Empty pieces are dropped, so a&&&&b splits into a, "" and b and loads as [a, b].
        return text.split(SEPARATOR).filter { it.isNotEmpty() }.toMutableList()
    }
}
