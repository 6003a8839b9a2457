package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.CoinBean

/**
 * Copies libao and coupon into the fragment's view model.
 */
internal class CoinObserver(private val fragment: MyFragment) : Observer<CoinBean> {
    override fun onChanged(value: CoinBean) {
        fragment.viewModel.libao.set(value.libao)
        fragment.viewModel.coupon.set(value.coupon)
    }
}
