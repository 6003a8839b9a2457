/*
 * Handles taps on history tags by searching the tapped term and showing it in the search field.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.View
import android.widget.EditText
import com.qt.wfsy.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * The position indexes historyNames in the adapter's order. The clicked term is searched and then
 * copied into the activity's search_et field.
 */
internal class SearchHistoryTagClickListener(private val fragment: SearchTagHost) :
    TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        fragment.openSearch(fragment.historyNames[position])
        // Looked up from the window's root view, so the field is found outside this flow layout.
        // If the field is absent, only the search runs.
        view.rootView.findViewById<EditText>(R.id.search_et)
            ?.setText(fragment.historyNames[position])
        return false
    }
}
