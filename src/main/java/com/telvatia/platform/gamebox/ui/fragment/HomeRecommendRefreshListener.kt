package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class HomeRecommendRefreshListener(val fragment: HomeRecommendFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads with the current page value; page is not reset here.
        fragment.viewModel.loadHomePageList(fragment.page)
    }
}
