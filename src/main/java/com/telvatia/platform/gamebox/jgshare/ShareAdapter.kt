/*
 * Shows a list of ShareItem entries in a RecyclerView, inflating every row from one data-bound
 * layout that shows the item's title and icon. onCreateViewHolder builds a ShareViewHolder for
 * each row, and onBindViewHolder fills it and wires row taps. Taps go to the single listener
 * registered through setItemClickListener, along with the row's position.
 */
package com.telvatia.platform.gamebox.jgshare

import app.databinding2.ImageTextBaseBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.common.base.BaseBindingViewHolder
import com.qt.wfsy.R

class ShareAdapter internal constructor(
    private var shareList: List<ShareItem>,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var itemClickListener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return shareList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ShareViewHolder.
        val itemHolder: ShareViewHolder = holder as ShareViewHolder
        itemHolder.bind(position, shareList)
        // The position is captured at bind time. The listener field is read on each tap, so a
        // listener set after binding still receives clicks. Taps made before any listener is set
        // are dropped.
        itemHolder.binding.container.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, position)
        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShareViewHolder(inflateBinding(R.layout.dialog_jgshare_item, parent))
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    private fun <DB : ViewDataBinding> inflateBinding(resource: Int, parent: ViewGroup): DB {
        return DataBindingUtil.inflate(inflater, resource, parent, false)
    }

    class ShareViewHolder(val binding: ImageTextBaseBinding) :
        BaseBindingViewHolder<ImageTextBaseBinding>(binding) {

        fun bind(position: Int, shareList: List<ShareItem>) {
            binding.titleText.text = shareList[position].title
            binding.iconView.setImageResource(shareList[position].iconRes)
        }
    }
}
