package com.telvatia.platform.gamebox.ui.fragment

import app.ui.adapter.SimpleBindingAdapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean

/** Article rows (info tab lists, top articles): each row's binding takes the InfoBean. */
class InfoChildAdapter<DB : ViewDataBinding>(context: Context, layoutId: Int) :
    SimpleBindingAdapter<InfoBean, DB>(context, layoutId) {

    override fun onSimpleBindItem(
        binding: DB,
        item: InfoBean,
        holder: RecyclerView.ViewHolder
    ) {
        // Only the info variable is set; the row's layout bindings supply all shown content.
        binding.setVariable(INFO_BEAN, item)
    }

    companion object {
        /** The article rows' variable id (infoBean in the mapper's BR lookup). */
        const val INFO_BEAN = 6
    }
}
