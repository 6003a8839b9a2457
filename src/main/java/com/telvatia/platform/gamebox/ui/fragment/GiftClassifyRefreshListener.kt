package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 礼包分类-列表RefreshListener
 */
internal class GiftClassifyRefreshListener(private val fragment: GiftClassifyFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // Reloads the selected category, so the selection is kept.
        fragment.viewModel.getAllGifts(fragment.giftType)
    }
}
