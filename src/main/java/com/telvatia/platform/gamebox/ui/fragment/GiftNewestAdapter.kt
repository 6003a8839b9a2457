/*
 * Binds each row of the newest-gifts list, setting the gift name's colour from class_id before
 * handing the item to the row binding.
 */
package com.telvatia.platform.gamebox.ui.fragment

import app.databinding2.GiftItemBinding
import app.ui.adapter.SimpleBindingAdapter

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean

class GiftNewestAdapter(val fragment: GiftNewestFragment, context: Context, layoutId: Int) :
    SimpleBindingAdapter<GiftBean, GiftItemBinding>(context, layoutId) {

    override fun onSimpleBindItem(
        binding: GiftItemBinding,
        item: GiftBean,
        holder: RecyclerView.ViewHolder
    ) {
        // Only class_id 2 takes the second colour; null or any other value takes the first, and
        // the colour is set on every bind.
        if (item.class_id == null || item.class_id != 2) {
            binding.giftNameText.setTextColor(Color.parseColor("#ff9300"))
        } else {
            binding.giftNameText.setTextColor(Color.parseColor("#f36c6b"))
        }
        binding.gift = item

    }
}
