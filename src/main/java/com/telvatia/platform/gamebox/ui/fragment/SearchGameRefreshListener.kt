/*
 * Pull-to-refresh restarts the game search at page 1 for the current keyword. The page resets even
 * when the keyword is null, but then nothing is requested.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SearchGameRefreshListener(val fragment: SearchGameFragment) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        fragment.page = 1
        fragment.keyword?.let {
            fragment.viewModel.searchGameList(it, fragment.page)
        }
    }

}
