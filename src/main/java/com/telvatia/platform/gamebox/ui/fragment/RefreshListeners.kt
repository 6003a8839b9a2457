/*
 * Declares three callback contracts for a refreshable list: a refresh listener, a load-more
 * listener, and one listener that has both. None of them receives the refresh layout.
 */
package com.telvatia.platform.gamebox.ui.fragment

/** Load-more callback of RefreshRecyclerView, without the refresh layout argument. */
interface OnLoadMoreListener {
    fun onLoadMore()
}

/** Refresh callback of RefreshRecyclerView, without the refresh layout argument. */
interface RefreshListener {
    fun onRefresh()
}

/** Refresh and load-more callbacks of RefreshRecyclerView in one listener. */
interface BindingRefreshListener {
    fun onRefresh()

    fun onLoadMore()
}
