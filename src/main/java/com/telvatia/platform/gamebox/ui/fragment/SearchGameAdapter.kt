/*
 * Binds each GameBean of the search result list into its row by setting it on
 * ItemSearchGameBinding. The layout's own binding expressions turn it into visible fields.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemSearchGameBinding
import app.ui.adapter.SimpleBindingAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class SearchGameAdapter(val fragment: SearchGameFragment, context: Context, layoutId: Int) : SimpleBindingAdapter<GameBean, ItemSearchGameBinding>(
        context, layoutId) {
    override fun onSimpleBindItem(binding: ItemSearchGameBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
        binding.setGameBean(item)

    }

}
