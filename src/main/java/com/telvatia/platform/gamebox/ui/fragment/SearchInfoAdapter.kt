package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SimpleBindingAdapter
import app.databinding2.ItemInfoCenterBinding
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean

/**
 * 搜索-资讯数据Adapter
 */
class SearchInfoAdapter(private val fragment: SearchInfoFragment, context: Context?, layoutId: Int) :
    SimpleBindingAdapter<InfoBean, ItemInfoCenterBinding>(context, layoutId) {

    override fun onSimpleBindItem(
        binding: ItemInfoCenterBinding,
        item: InfoBean,
        holder: RecyclerView.ViewHolder
    ) {
        // Binds the InfoBean to the row, whose binding opens the article. The rows come from infos,
        // which SearchInfoObserver fills.
        binding.setInfo(item)
    }
}
