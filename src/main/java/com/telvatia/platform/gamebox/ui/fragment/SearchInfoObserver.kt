/*
 * Replaces infos with each result page, or appends the page when mode is 3, then redraws the
 * adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean

/**
 * 搜索-资讯数据观察者
 */
internal class SearchInfoObserver(val fragment: SearchInfoFragment) : Observer<BaseListBean<InfoBean>> {

    override fun onChanged(t: BaseListBean<InfoBean>) {
        if (fragment.mode != 3) {
            fragment.infos.clear()
        }
        // A null list leaves infos empty after a replace, or unchanged after an append.
        t.list?.let {
            fragment.infos.addAll(it)
        }
        fragment.infoAdapter?.notifyDataSetChanged()
    }
}
