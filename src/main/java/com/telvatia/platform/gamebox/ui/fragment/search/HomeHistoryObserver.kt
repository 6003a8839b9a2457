package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.View
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

/**
 * Refills historyNames in place, because the adapter holds that instance. An empty list shows the
 * placeholder. Each change is persisted to "home_history", so the stored history matches the
 * screen.
 */
@Suppress("DEPRECATION")
internal class HomeHistoryObserver(private val fragment: HomeSearchFragment) :
    Observer<List<String>> {
    override fun onChanged(names: List<String>) {
        fragment.historyNames.clear()
        if (names.isEmpty()) {
            fragment.mBinding.emptyHistoryTv.visibility = View.VISIBLE
        } else {
            fragment.mBinding.emptyHistoryTv.visibility = View.GONE
            fragment.historyNames.addAll(names)
        }
        fragment.mBinding.historyFlowLayout.adapter.notifyDataChanged()
        SharedPreferenceUtil.getInstance()
            .setString("home_history",
                fragment.viewModel.listToString(fragment.historyNames))
    }
}
