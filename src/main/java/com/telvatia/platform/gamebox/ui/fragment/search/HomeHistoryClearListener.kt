/*
 * Handles the answer to the confirm dialog for clearing home search history. On OK it empties the
 * view model's home history list, the fragment's shown names and the stored preference string,
 * then redraws the history tag layout.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class HomeHistoryClearListener(private val fragment: HomeSearchFragment) :
    CommonAffirmDialog.DialogListener {
    override fun onOkClick() {
        fragment.viewModel.homeHistoryListLiveModel.value = mutableListOf()
        fragment.historyNames.clear()
        SharedPreferenceUtil.getInstance()
            .setString(SearchViewModel.HOME_HISTORY, "")
        fragment.mBinding.historyFlowLayout.adapter.notifyDataChanged()
    }

    /**
     * Cancel does nothing, so the history is kept.
     */
    override fun onCancelClick() {

    }
}
