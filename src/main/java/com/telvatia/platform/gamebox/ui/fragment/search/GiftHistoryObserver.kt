/*
 * Copies each new gift history list into the fragment's shown names, shows or hides the
 * empty-history label, and redraws the history tags. It then writes the names back to preferences
 * under the gift history key.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.View
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal class GiftHistoryObserver(private val fragment: GiftSearchFragment) :
    Observer<List<String>> {
    override fun onChanged(names: List<String>) {
        // The list is cleared first, so each update replaces the shown names instead of adding to
        // them.
        fragment.historyNames.clear()
        if (names.isEmpty()) {
            fragment.mBinding.emptyHistoryTv.visibility = View.VISIBLE
        } else {
            fragment.mBinding.emptyHistoryTv.visibility = View.GONE
            fragment.historyNames.addAll(names)
        }
        fragment.mBinding.historyFlowLayout.adapter.notifyDataChanged()
        SharedPreferenceUtil.getInstance().setString(SearchViewModel.GIFT_HISTORY,
            fragment.viewModel.listToString(fragment.historyNames))
    }
}
