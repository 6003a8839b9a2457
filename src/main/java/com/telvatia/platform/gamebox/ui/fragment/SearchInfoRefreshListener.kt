/*
 * Reloads article results from page 1 with mode 2, so SearchInfoObserver replaces the list instead
 * of appending.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 搜索-资讯数据刷新监听
 */
internal class SearchInfoRefreshListener(private val fragment: SearchInfoFragment) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        // page resets even when keyword is null, though then no request is sent.
        fragment.page = 1
        fragment.keyword?.let {keyword ->
            fragment.viewModel.searchInfoList(keyword, fragment.page)
            fragment.mode = 2
        }
    }
}
