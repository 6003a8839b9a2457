/*
 * Reloads the home recommend list on pull-to-refresh; with page at 1 the observer clears the
 * content list before adding the reply.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class HomeRecommendRefreshListener(val fragment: HomeRecommendFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Starts again from the first page.
        fragment.page = 1
        fragment.viewModel.loadHomePageList(fragment.page)
    }
}
