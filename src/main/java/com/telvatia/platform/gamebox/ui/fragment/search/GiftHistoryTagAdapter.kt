/*
 * Builds one tag view for each history name in a flow layout. It inflates the shared search item
 * layout through the fragment's activity and puts the name in the item's text view.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.qt.wfsy.R
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class GiftHistoryTagAdapter(private val fragment: BaseFragment<*, *>, names: List<String>) :
    TagAdapter<String>(names) {
    override fun getView(parent: FlowLayout, position: Int, name: String): View {
        val view = LayoutInflater.from(fragment.mActivity)
            .inflate(R.layout.search_item, parent, false)
        // The non-null assertion throws if the inflated layout has no view with this id.
        val nameTv = view.findViewById<TextView>(R.id.search_tv)!!
        nameTv.text = name
        return view
    }
}
