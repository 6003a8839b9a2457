/*
 * Reloads the category from page 1 on pull-to-refresh and sets loadMode to 2, so InfoChildObserver
 * clears infoList before adding the reply.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class InfoChildRefreshListener(val fragment: InfoChildFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1 //加载第一页
        fragment.viewModel.loadInfoList(fragment.categoryId, fragment.page) //刷新数据
        fragment.loadMode = 2
    }
}
