/*
 * Requests the next page of article results and sets mode 3 so SearchInfoObserver appends them.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 搜索-资讯数据加载更多监听
 */
internal class SearchInfoLoadMoreListener(val fragment: SearchInfoFragment) : OnLoadMoreListener {

    override fun onLoadMore(it: RefreshLayout) {
        // page rises even when keyword is null and nothing is sent.
        fragment.page++
        fragment.keyword?.let {keyword ->
            fragment.viewModel.searchInfoList(keyword, fragment.page)
            fragment.mode = 3
        }
    }
}
