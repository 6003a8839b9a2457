package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.CoinBean
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel

/**
 * Copies libao and coupon into the fragment's view model. The cast throws if that view model is
 * not a UserCenterViewModel.
 */
internal class CoinObserver<T> constructor(private val fragment: MyFragment) : Observer<CoinBean> {
    override fun onChanged(value: CoinBean) {
        (fragment.viewModel as UserCenterViewModel).libao.set(value.libao)
        (fragment.viewModel as UserCenterViewModel).coupon.set(value.coupon)
    }
}
