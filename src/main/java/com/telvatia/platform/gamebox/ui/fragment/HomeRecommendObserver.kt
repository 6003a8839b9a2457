package com.telvatia.platform.gamebox.ui.fragment

import app.databinding2.HomeRecyclerBinding

import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.protocol.bean.HomeBean

class HomeRecommendObserver(val fragment: HomeRecommendFragment) : Observer<HomeBean> {
    override fun onChanged(home: HomeBean) {
        // The content list is replaced on each update, not appended.
        fragment.contentList.clear()
        home.content?.let { fragment.contentList.addAll(it) }
        fragment.adapter?.notifyDataSetChanged()

        var hasModular = false
        fragment.contentList.forEach {
            // return@forEach ends only this item's lambda, so the loop keeps going, but hasModular
            // stays true once set.
            if (it.modular != null && it.modular == 1) { //有 modular 为 1 的条目时才添加滑动监听
                hasModular = true
                return@forEach
            }
        }
        if (hasModular) {
            val recyclerView = (fragment.mBinding as HomeRecyclerBinding).recyclerView
            recyclerView.recyclerView.addOnScrollListener(HomeRecommendScrollListener(this))
        }
    }
}
