/*
 * Pull-to-refresh restarts the gift search at page 1 for the current keyword. loadMode becomes 2
 * only when a request is actually sent, that is, when the keyword is non-null.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SearchGiftRefreshListener(val fragment: SearchGiftFragment) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        fragment.page = 1
        fragment.keyword?.let {
            fragment.viewModel.searchGiftList(it, fragment.page)
            fragment.loadMode = 2
        }
    }

}
