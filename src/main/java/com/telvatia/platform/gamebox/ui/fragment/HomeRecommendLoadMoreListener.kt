package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class HomeRecommendLoadMoreListener(val fragment: HomeRecommendFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only redraws the current items; no further page is requested.
        fragment.adapter?.notifyDataSetChanged()
    }
}
