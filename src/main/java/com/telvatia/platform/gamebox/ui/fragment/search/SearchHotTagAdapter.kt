/*
 * Builds one hot-search tag per name, each a search_item view showing the name in search_tv.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.qt.wfsy.R
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchHotTagAdapter(private val fragment: BaseFragment<*, *>, names: List<String>) :
    TagAdapter<String>(names) {

    /**
     * Inflated against the flow layout without attaching, so the parent's layout params apply
     * while the TagAdapter adds the view.
     */
    override fun getView(parent: FlowLayout, position: Int, name: String): View {
        val view = LayoutInflater.from(fragment.mActivity)
            .inflate(R.layout.search_item, parent, false)
        // The !! makes a search_item layout without search_tv fail at once.
        val nameTv = view.findViewById<TextView>(R.id.search_tv)!!
        nameTv.text = name
        return view
    }
}
