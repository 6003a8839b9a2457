/*
 * Binds each GiftBean to a gift row and colours the gift name by class_id.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SimpleBindingAdapter
import app.databinding2.GiftItemBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean

/**
 * 搜索-礼包数据Adapter
 */
class SearchGiftAdapter(
    val fragment: SearchGiftFragment,
    context: Context?,
    layoutId: Int
) :
    SimpleBindingAdapter<GiftBean, GiftItemBinding>(context, layoutId) {
    override fun onSimpleBindItem(
        binding: GiftItemBinding,
        item: GiftBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding.setGift(item)
        // Only class_id 2 gets #f36c6b. Null or any other id, such as 1, gets #ff9300.
        if (item.class_id == null || item.class_id != 2) {
            binding.giftNameText.setTextColor(Color.parseColor("#ff9300"))
        } else {
            binding.giftNameText.setTextColor(Color.parseColor("#f36c6b"))
        }
    }
}
