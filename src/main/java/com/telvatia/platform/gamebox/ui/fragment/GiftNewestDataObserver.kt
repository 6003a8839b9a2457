/*
 * Applies each delivered page of newest gifts to the fragment's giftList and its paging list view.
 * The fragment's page field, set by the refresh or load-more path before a request, decides
 * whether the reply replaces the list (page 1) or is appended. The adapter is then told of the
 * change so rows match giftList.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.view.View
import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean

class GiftNewestDataObserver(val fragment: GiftNewestFragment) : Observer<List<GiftBean>?> {
    override fun onChanged(gifts: List<GiftBean>?) {
        fragment.mBinding.reloadIc.run {
            root.visibility = View.GONE
        }

        with(fragment.mBinding.recyclerView) {
            // On page 1 an empty reply leaves an empty list with the empty state shown and
            // has-more turned off.
            if (fragment.page == 1) {
                fragment.giftList.clear()
                if (gifts.isNullOrEmpty()) { // 无数据
                    stateHolder.showEmpty()
                } else {
                    setAutoLoadMore(true)
                    fragment.giftList.addAll(gifts)
                    stateHolder.clear()
                }
                setHasMore(!gifts.isNullOrEmpty())
                fragment.adapter?.notifyDataSetChanged()
            } else {
                if (gifts.isNullOrEmpty()) {
                    // An empty later page stops load-more.
                    setAutoLoadMore(false)
                    setHasMore(false)
                    fragment.adapter?.notifyDataSetChanged()
                } else {
                    setAutoLoadMore(true)
                    // start is read before addAll so the inserted range begins at the old end; 20
                    // rows plus 10 new notifies positions 20 to 29.
                    val start = fragment.giftList.size
                    fragment.giftList.addAll(gifts)
                    fragment.adapter?.notifyItemRangeInserted(start, gifts.size)
                }
            }
        }
    }

}
