/*
 * Turns the refresh layout's load-more gesture into a request for the next page of the current
 * search, made through PagedSearchResult.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/** A search result list that pages through the results of its keyword. */
interface PagedSearchResult {
    var page: Int
    val keyword: String?

    /** Asks for one page of results of keyword; pages after the first are appended. */
    fun loadPage(keyword: String, page: Int)
}

class SearchLoadMoreListener(val fragment: PagedSearchResult) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        // The page count advances before the request, so from page 1 it asks for page 2. With a
        // null keyword the page still advances, but nothing is requested.
        fragment.page = fragment.page + 1
        fragment.keyword?.let {
            fragment.loadPage(it, fragment.page)
        }

    }
}
