package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class SearchGameResultObserver(val fragment: SearchGameFragment) : Observer<BaseListBean<GameBean>> {
    override fun onChanged(gameBeanBaseListBean: BaseListBean<GameBean>) {
        val list = gameBeanBaseListBean.list ?: emptyList()
        val recyclerView = fragment.mBinding.recyclerView
        if (fragment.page <= 1) {
            fragment.games = list
            // The first game fills the header and the rest, from index 1, fill the adapter. With
            // no result there is no header, so the empty state shows.
            if (list.isNotEmpty()) {
                fragment.headerBinding?.setGameBean(list[0])
                recyclerView.setHeaderView(fragment.headerBinding?.root)
            } else {
                recyclerView.setHeaderView(null)
            }
            fragment.gameAdapter?.setDataList(if (list.size > 1) list.subList(1, list.size) else emptyList())
        } else if (list.isNotEmpty()) {
            // Later pages are appended after the rows already shown.
            val games = (fragment.games ?: emptyList()) + list
            fragment.games = games
            fragment.gameAdapter?.setDataList(games.subList(1, games.size))
        }
        // An empty page ends paging.
        recyclerView.setHasMore(list.isNotEmpty())
        fragment.gameAdapter?.notifyDataSetChanged()

    }
}
