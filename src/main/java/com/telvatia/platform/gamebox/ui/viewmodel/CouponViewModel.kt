/*
 * Loads the user's vouchers page by page for one status and posts each page to a private LiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.lifecycle.LiveData
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean
import com.telvatia.platform.gamebox.model.protocol.params.StatusPageParams

class CouponViewModel : BaseViewModel() {

    private val voucherLiveModel = UnPeekLiveData<BaseListBean<VoucherBean>>()

    /**
     * Callers get a read-only LiveData; only the request in this class posts to it.
     */
    fun getVoucherLiveModel(): LiveData<BaseListBean<VoucherBean>> = voucherLiveModel

    /** One page of the user's vouchers with status 2 unused, 1 used or 5 expired. */
    fun getCoupon(status: Int, page: Int) {
        // The last flag is true only for page 1.
        sendPostRequest("ptboxgame/getCoupon", StatusPageParams(status, page), getBaseListType(VoucherBean::class.java),
            voucherLiveModel, page == 1)
    }
}
