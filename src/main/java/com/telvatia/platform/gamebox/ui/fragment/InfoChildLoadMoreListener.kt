/*
 * Loads the next page of the fragment's category on load-more and sets loadMode to 3, which makes
 * InfoChildObserver append the reply instead of clearing infoList.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class InfoChildLoadMoreListener(val fragment: InfoChildFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page += 1
        fragment.viewModel.loadInfoList(fragment.categoryId, fragment.page) //刷新数据
        fragment.loadMode = 3
    }
}
