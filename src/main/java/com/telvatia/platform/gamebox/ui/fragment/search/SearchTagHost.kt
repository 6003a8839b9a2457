/*
 * Lets the search tag adapters, observers and click listeners share one page's tag lists, flow
 * layouts, stored-history key and search action without depending on the page's class.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.View
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * What the tag adapters, observers and listeners of a search page (games, gifts, news) use of it.
 */
interface SearchTagHost {
    val hotNames: MutableList<String>
    val historyNames: MutableList<String>
    val hotFlow: TagFlowLayout
    val historyFlow: TagFlowLayout

    /** Key of the stored history. */
    val historyKey: String

    /** Shown while the history is empty, if the page has one. */
    val emptyHistoryView: View?

    /** Searches content, keeps it in the history and shows the results. */
    fun openSearch(content: String)

    /**
     * Serialises names for storage. SearchHistoryObserver saves the result under historyKey after
     * every history change.
     */
    fun historyToString(names: List<String>): String
}
