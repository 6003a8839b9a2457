/*
 * Restarts the newest-gift list on pull-to-refresh; page is set to 1 first so the data observer
 * replaces giftList with the reply.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class GiftNewestRefreshListener(val fragment: GiftNewestFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.viewModel.getNewGift(fragment.page)
    }
}
