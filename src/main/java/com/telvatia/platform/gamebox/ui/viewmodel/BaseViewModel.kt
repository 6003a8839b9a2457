/*
 * Supplies the shared request plumbing every screen model here builds on. sendPostRequest raises
 * the loading flag first when asked, then posts through HttpRequestClient. On the client's
 * callback it pushes the decoded result into the caller's LiveData, or an ErrorResult naming the
 * api into errorData, and clears the flag either way. The two type helpers build the generic Type
 * that tells the client how to decode list replies.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import java.lang.reflect.Type

open class BaseViewModel : ViewModel() {
    /**
     * Set only by onCleared; its value at call time is handed to each request's ResultHandler.
     */
    protected var isCleared = false

    var errorData = UnPeekLiveData<ErrorResult>()
    var isShowLoadingData = UnPeekLiveData<Boolean>()

    protected fun getBaseListType(type: Type): Type {
        // For example, getBaseListType(InfoBean::class.java) yields BaseListBean<InfoBean>;
        // getListType does the same with MutableList.
        return ParameterizedTypeImpl(BaseListBean::class.java, arrayOf(type), BaseListBean::class.java)
    }

    protected fun getListType(type: Type): Type {
        return ParameterizedTypeImpl(MutableList::class.java, arrayOf(type), MutableList::class.java)
    }

    override fun onCleared() {
        super.onCleared()
        isCleared = true
    }

    protected fun <T> sendPostRequest(api: String, params: Any, dataType: Type, liveData: MutableLiveData<T>, isShowLoading: Boolean) {

        if (isShowLoading) {
            isShowLoadingData.value = true
        }
        HttpRequestClient.sendPostRequest(api, params, dataType, object : HttpRequestClient.ResultHandler<Any?>(isCleared) {
            override fun onSuccess(resultData: Any?) {
                liveData.postValue(resultData as T)
                isShowLoadingData.value = false
            }

            override fun onFailure(t: Throwable) {
                errorData.postValue(ErrorResult(api, t))

                isShowLoadingData.value = false
            }
        })

    }

}
