package com.telvatia.platform.gamebox.ui.fragment

import app.databinding2.InfoBinding
import app.ui.adapter.SimpleBindingAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean

class InfoChildAdapter(val fragment: InfoChildFragment, context: Context, layoutId: Int) :
    SimpleBindingAdapter<InfoBean, InfoBinding>(context, layoutId) {

    override fun onSimpleBindItem(
        binding: InfoBinding,
        item: InfoBean,
        holder: RecyclerView.ViewHolder
    ) {
        // Only the info variable is set; the row's layout bindings supply all shown content.
        binding.info = item
    }
}
