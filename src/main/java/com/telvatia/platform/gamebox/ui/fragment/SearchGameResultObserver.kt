package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class SearchGameResultObserver<T>(val fragment: SearchGameFragment) : Observer<BaseListBean<GameBean>> {
    override fun onChanged(gameBeanBaseListBean: BaseListBean<GameBean>) {
        gameBeanBaseListBean.let {
            it.list?.let {
                // A null or empty list leaves the current games and header unchanged, but the
                // adapter is still notified.
                if (!it.isEmpty()) {
                    fragment.games = it
                    // The first game fills the header and the rest, from index 1, fill the
                    // adapter.
                    fragment.headerBinding?.setGameBean(it[0])
                    fragment.mBinding.recyclerView.setHeaderView(fragment.headerBinding?.root)
                    if (it.size > 1) {
                        fragment.gameAdapter?.setDataList(it.subList(1, it.size))
                    }


                }
            }
        }
        fragment.gameAdapter?.notifyDataSetChanged()

    }
}
