/*
 * Handles the answer to the confirm dialog for clearing gift search history. On OK it empties the
 * view model's gift history list, the fragment's shown names and the stored preference string,
 * then redraws the history tag layout.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class GiftHistoryClearListener(private val fragment: GiftSearchFragment) :
    CommonAffirmDialog.DialogListener {
    override fun onOkClick() {
        fragment.viewModel.giftHistoryListLiveModel.value = mutableListOf()
        fragment.historyNames.clear()
        SharedPreferenceUtil.getInstance()
            .setString(SearchViewModel.GIFT_HISTORY, "")
        fragment.mBinding.historyFlowLayout.adapter.notifyDataChanged()
    }

    /**
     * Cancel does nothing, so the history is kept.
     */
    override fun onCancelClick() {

    }
}
