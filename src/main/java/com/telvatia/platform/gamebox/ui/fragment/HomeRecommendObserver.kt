package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.protocol.bean.HomeBean

class HomeRecommendObserver(val fragment: HomeRecommendFragment) : Observer<HomeBean> {
    private var scrollListener: HomeRecommendScrollListener? = null

    override fun onChanged(home: HomeBean) {
        // Page 1 replaces the content list, later pages are appended; an empty page ends paging.
        if (fragment.page <= 1) fragment.contentList.clear()
        home.content?.let { fragment.contentList.addAll(it) }
        fragment.adapter?.notifyDataSetChanged()
        fragment.mBinding.recyclerView.setHasMore(!home.content.isNullOrEmpty())

        var hasModular = false
        fragment.contentList.forEach {
            // return@forEach ends only this item's lambda, so the loop keeps going, but hasModular
            // stays true once set.
            if (it.modular != null && it.modular == 1) { //有 modular 为 1 的条目时才添加滑动监听
                hasModular = true
                return@forEach
            }
        }
        if (hasModular && scrollListener == null) {
            scrollListener = HomeRecommendScrollListener(this)
            fragment.mBinding.recyclerView.recyclerView.addOnScrollListener(scrollListener!!)
        }
        // The shown tab reports where its banner is; hidden tabs report when they are shown.
        if (fragment.userVisibleHint) fragment.reportBannerState()
    }
}
