package com.telvatia.platform.gamebox.ui.fragment

import app.databinding2.RefreshListBindingBase

import android.view.View
import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean

class GiftNewestDataObserver(val fragment: GiftNewestFragment) : Observer<BaseListBean<GiftBean>> {
    override fun onChanged(newGift: BaseListBean<GiftBean>) {
        (fragment.mBinding as RefreshListBindingBase).reloadIc.run {
            // Data has arrived, so the reload placeholder is hidden.
            root.visibility = View.GONE
        }

        val recyclerView = (fragment.mBinding as RefreshListBindingBase).recyclerView
        // Old items are cleared only when the view is not refreshing; otherwise new items are
        // appended. A null list adds nothing.
        if (!recyclerView.isRefreshing) {
            fragment.giftList.clear()
        }
        newGift.list?.let { fragment.giftList.addAll(it) }
        fragment.adapter?.notifyDataSetChanged()
    }

}
