/*
 * Asks for the next recommend page on load-more; page is raised first so HomeRecommendObserver,
 * seeing a page above 1, appends the reply.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class HomeRecommendLoadMoreListener(val fragment: HomeRecommendFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page += 1
        fragment.viewModel.loadHomePageList(fragment.page)
    }
}
