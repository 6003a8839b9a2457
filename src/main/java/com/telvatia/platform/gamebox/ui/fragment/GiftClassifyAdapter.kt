/*
 * Binds gift rows in a list grouped by the first letter of each gift name, showing a letter header
 * only on a row whose letter differs from the previous row's. getItemViewType marks such rows with
 * type 1 and others with 0, and onSimpleBindItem reads that type from the holder to show or hide
 * the header, so both must keep the same meaning for 1 and 0.
 */
package com.telvatia.platform.gamebox.ui.fragment

import app.databinding2.ItemGiftClassifyBinding
import app.ui.adapter.SimpleBindingAdapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.utils.TextSpellUtils

class GiftClassifyAdapter(val fragment: GiftClassifyFragment, context: Context, layoutId: Int) :
    SimpleBindingAdapter<GiftBean, ItemGiftClassifyBinding>(context, layoutId) {

    /**
     * If getFirstLetter gives A, A, B for three rows, their types are 1, 0, 1; the first row is
     * compared against a fixed value rather than a neighbour.
     */
    override fun getItemViewType(position: Int): Int {
        val lastFirstLetter = if (position > 0) {
            getData(position - 1)?.name?.let { TextSpellUtils.getFirstLetter(it) }
        } else ""
        val firstLetter = getData(position)?.name?.let { TextSpellUtils.getFirstLetter(it) }
        // TextUtils.equals counts two nulls as equal, so adjacent rows with null names share one
        // group.
        return if (!TextUtils.equals(lastFirstLetter, firstLetter)) 1 else 0
    }

    override fun onSimpleBindItem(
        binding: ItemGiftClassifyBinding,
        item: GiftBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding.gift = item
        val firstLetter = item.name?.let { TextSpellUtils.getFirstLetter(it) }
        // Visibility is set on both branches because a reused row binding keeps whatever the last
        // bound row left.
        if (holder.itemViewType == 1) {
            binding.firstLetterTv.text = firstLetter
            binding.firstLetterTv.visibility = View.VISIBLE
        } else binding.firstLetterTv.visibility = View.GONE
    }
}
