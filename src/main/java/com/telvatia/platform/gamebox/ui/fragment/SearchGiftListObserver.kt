/*
 * Applies a gift search page to SearchGiftFragment.gifts. The list is cleared unless loadMode is
 * 3, the page's items are added, and the adapter redraws.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean

/**
 * 礼包搜索结果数据观察者
 */
internal class SearchGiftListObserver(val fragment: SearchGiftFragment) : Observer<BaseListBean<GiftBean>> {

    override fun onChanged(t: BaseListBean<GiftBean>) {
        if (fragment.loadMode == null || fragment.loadMode != 3) {
            fragment.gifts.clear()
        }
        // A null list after a clear leaves the results empty.
        t.list?.let {
            fragment.gifts.addAll(it)
        }
        fragment.giftAdapter?.notifyDataSetChanged()
    }
}
