package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SearchGiftLoadMoreListener(val fragment: SearchGiftFragment) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        fragment.page = fragment.page + 1
        fragment.keyword?.let {
            fragment.viewModel.searchGiftList(it, fragment.page)
            // loadMode 3 marks the response as an appended page. Refresh uses 2.
            fragment.loadMode = 3
        }

    }
}
