/*
 * Keeps the user-center screen's state: the login flag and profile fields as observable fields for
 * data binding, plus LiveData for coins, login refresh, ads, update data and red-pack-rain popups.
 * getUser fills the fields from AccountManager and, when logged in, refreshes the session by
 * token. logout blanks the fields, zeroes the counters and stops the periodic task. One Timer runs
 * the online-time report or the red-pack-rain poll once a minute. Both share timeTask and
 * firstReport, so timeReportCancel stops whichever was scheduled last.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.databinding.ObservableField
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.CoinBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean
import com.telvatia.platform.gamebox.model.protocol.bean.RedPackRainBean
import com.telvatia.platform.gamebox.model.protocol.bean.UpdateBean
import com.telvatia.platform.gamebox.model.protocol.params.JGPushBindParams
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import java.util.Timer
import java.util.TimerTask

class UserCenterViewModel : BaseViewModel() {

    var timeTask: TimerTask? = null
    var coinLiveData = UnPeekLiveData<CoinBean>()
    var loginLiveData = UnPeekLiveData<String>()
    val name = ObservableField<String>()
    val userId = ObservableField<String>()
    val isLogin = ObservableField<Boolean>()
    val score = ObservableField<String>()
    val coin = ObservableField<String>()
    val coupon = ObservableField<String>()
    val libao = ObservableField<String>()
    val indexAdsLiveData = UnPeekLiveData<HomeAdBean>()
    var updateLiveData = UnPeekLiveData<UpdateBean>()
    private val timer = Timer()
    var firstReport: Boolean = true

    init {
        // Reads login state once at construction; later changes come only through setUser and
        // logout.
        isLogin.set(AccountManager.getInstance().isLogin())
    }

    fun bindJpush(registration_id: String) {
        sendPostRequest("ptboxgame/bindJpush", JGPushBindParams(registration_id), Any::class.java,
            UnPeekLiveData<Any>(),false)
    }

    fun getIndexAds() {
        sendPostRequest("ptboxgame/indexAds", NoDataParams(), HomeAdBean::class.java, indexAdsLiveData, false)
    }

    val redPacketAdsLiveData = UnPeekLiveData<RedPackRainBean>()

    fun getRedPackRain() {
        // Calls the client directly instead of sendPostRequest, so the handler gets false rather
        // than isCleared and failures never reach errorData.
        HttpRequestClient.sendPostRequest(
            "RedPackRain/pupopUdid",
            NoDataParams(),
            RedPackRainBean::class.java,
            object : HttpRequestClient.ResultHandler<RedPackRainBean>(false) {
                override fun onSuccess(resultData: RedPackRainBean) {
                    redPacketAdsLiveData.postValue(resultData)
                    isShowLoadingData.value = false
                    // The reply's introduce, name and url are also saved through
                    // SharedPreferenceUtil under the red-pack-rain keys.
                    SharedPreferenceUtil.getInstance().setString(SharedPreferenceUtil.RED_PACK_RAIN_INTRODUCE,resultData.introduce)
                    SharedPreferenceUtil.getInstance().setString(SharedPreferenceUtil.RED_PACK_RAIN_NAME,resultData.name)
                    SharedPreferenceUtil.getInstance().setString(SharedPreferenceUtil.RED_PACK_RAIN_URL,resultData.url)
                }

                override fun onFailure(t: Throwable) {
                    isShowLoadingData.value = false
                }
            })
    }

    fun getUser() {
        setUser()
        if (AccountManager.getInstance().isLogin()) {
            // The String reply goes to loginLiveData; setUser has already filled the fields from
            // the stored account before it arrives.
            sendPostRequest("ptboxgame/tokenLogin", NoDataParams(), String::class.java, loginLiveData, false)
        }
    }

    fun logout() {

        name.set("")
        userId.set("")
        isLogin.set(false)
        timeReportCancel()
        coupon.set("0")
        libao.set("0")
        score.set("0")
        coin.set("0")
    }

    fun setUser() {
        if (!AccountManager.getInstance().isLogin()) {
            return
        }
        val user = AccountManager.getInstance().getUser()
        name.set(user?.uname)
        userId.set(user?.uid)
        isLogin.set(true)
    }

    fun timeRedPackRain() {
        try {
            timeTask = object : TimerTask() {
                override fun run() {
                    // The first run fires at delay 0, right at scheduling; skipping it means the
                    // first poll comes 60 seconds later, then every 60 seconds.
                    if (firstReport) {
                        //第1次判断不需要上报
                        firstReport = !firstReport
                        return
                    }
                    getRedPackRain()
                }
            }
            timer.schedule(timeTask, 0, 60 * 1000)
        } catch (e: Exception) {
        }
    }

    fun timeReport() {
        try {
            timeTask = object : TimerTask() {
                override fun run() {
                    // Same skip as the red-pack timer: with delay 0 and period 60 * 1000 ms, the
                    // first report is sent one minute after timeReport, then once each minute.
                    if (firstReport) {
                        //第1次判断不需要上报
                        firstReport = !firstReport
                        return
                    }
                    // Runs on the Timer's thread; the reply goes to an unobserved LiveData, so
                    // only failures show, via errorData.
                    sendPostRequest("ptboxgame/onlinetime", NoDataParams(), Any::class.java, UnPeekLiveData<Any>(),false)
                }
            }
            timer.schedule(timeTask, 0, 60 * 1000)
        } catch (e: Exception) {
        }
    }

    /**
     * Resets firstReport, so the next start skips its first tick again.
     */
    fun timeReportCancel() {
        timeTask?.cancel()
        timeTask = null
        firstReport = true
    }

    fun versionUpdate() {
        sendPostRequest("ptboxgame/VersionUpdate", NoDataParams(), UpdateBean::class.java,
            updateLiveData,false)
    }

    /** The screen is gone: its polling and reporting stop with it. */
    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    fun getSundry() {
        // The CoinBean reply arrives in coinLiveData; the score, coin, coupon and libao fields are
        // not touched here.
        sendPostRequest("ptboxgame/getSundry", NoDataParams(), CoinBean::class.java, coinLiveData, false)
    }
}
