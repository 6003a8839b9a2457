/*
 * Applies each delivered page of articles to infoList: the list is replaced unless loadMode is 3,
 * then the adapter is refreshed. An empty page turns off has-more, and the reload placeholder
 * shows only while the whole list is empty.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.view.View
import androidx.lifecycle.Observer

import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean

class InfoChildObserver(val fragment: InfoChildFragment) : Observer<BaseListBean<InfoBean>> {
    override fun onChanged(infoList: BaseListBean<InfoBean>) {
        if (fragment.loadMode != 3) fragment.infoList.clear() //首次加载或者下拉刷新 不是加载更多 清除之前的数据
        infoList.list?.let { fragment.infoList.addAll(it) }
        fragment.adapter?.notifyDataSetChanged()

        // An empty page ends paging; the placeholder shows only when nothing is listed.
        fragment.mBinding.recyclerView.setHasMore(!infoList.list.isNullOrEmpty())
        // The check is on the whole list, not the page, so an empty third page after 40 rows keeps
        // the placeholder hidden.
        if (fragment.infoList.isEmpty()) { //缺省页显示
            fragment.mBinding.reloadIc.run {
                root.visibility = View.VISIBLE
            }
        } else { //缺省页隐藏
            fragment.mBinding.reloadIc.run {
                root.visibility = View.GONE
            }
        }
    }
}
