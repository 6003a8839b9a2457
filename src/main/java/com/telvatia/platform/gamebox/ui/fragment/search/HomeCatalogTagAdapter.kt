/*
 * Turns each catalog bean into a tag view for a flow layout. It inflates the shared search item
 * layout and shows the bean's name as the tag text.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean
import com.qt.wfsy.R
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HomeCatalogTagAdapter(private val fragment: BaseFragment<*, *>, searchBeans: List<SearchBean>) :
    TagAdapter<SearchBean>(searchBeans) {

    override fun getView(parent: FlowLayout, position: Int, bean: SearchBean): View {
        val view = LayoutInflater.from(fragment.mActivity)
            .inflate(R.layout.search_item, parent, false)
        val nameTv = view.findViewById<TextView>(R.id.search_tv)!!
        // The bean's name can be null, and setting a null text leaves the tag empty.
        nameTv.text = bean.name
        return view
    }
}
