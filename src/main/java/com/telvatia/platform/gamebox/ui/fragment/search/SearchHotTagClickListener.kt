/*
 * Turns a tap on a hot-search tag into a search for that term.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.View
import android.widget.EditText
import com.qt.wfsy.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * The position indexes hotNames, which follows the adapter's order. The term is also written into
 * the activity's search_et, so the field shows what was searched.
 */
internal class SearchHotTagClickListener(private val fragment: SearchTagHost) :
    TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        fragment.openSearch(fragment.hotNames[position])
        // Found through the root view, so the field may sit anywhere in the window. When it is
        // missing, only the search runs.
        view.rootView.findViewById<EditText>(R.id.search_et)
            ?.setText(fragment.hotNames[position])
        return false
    }
}
