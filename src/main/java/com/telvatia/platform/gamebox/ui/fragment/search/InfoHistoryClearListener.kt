/*
 * Handles the answer to the confirm dialog for clearing info search history. On OK it empties the
 * info history live data, the fragment's history list and the stored preference string, then
 * redraws the history tags.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class InfoHistoryClearListener(private val fragment: InfoSearchFragment) :
    CommonAffirmDialog.DialogListener {
    override fun onOkClick() {
        fragment.viewModel.infoHistoryListLiveModel.value = mutableListOf()
        fragment.historyInfoList.clear()
        SharedPreferenceUtil.getInstance()
            .setString(SearchViewModel.INFO_HISTORY, "")
        fragment.mBinding.historyFlowLayout.adapter.notifyDataChanged()
    }

    /**
     * Cancel does nothing, so the history is kept.
     */
    override fun onCancelClick() {
    }
}
