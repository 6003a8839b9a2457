/*
 * Keeps the history tags, the empty placeholder and the stored history in step with each emission
 * of the history LiveData.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.View
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

/**
 * Refills historyNames in place, because the adapter holds that instance. An empty list shows the
 * placeholder. Each change is persisted under the page's history key, so the stored history
 * matches the screen.
 */
@Suppress("DEPRECATION")
internal class SearchHistoryObserver(private val fragment: SearchTagHost) :
    Observer<List<String>> {
    override fun onChanged(names: List<String>) {
        // Cleared first, so an empty emission leaves no tags and shows the placeholder.
        fragment.historyNames.clear()
        if (names.isEmpty()) {
            fragment.emptyHistoryView?.visibility = View.VISIBLE
        } else {
            fragment.emptyHistoryView?.visibility = View.GONE
            fragment.historyNames.addAll(names)
        }
        fragment.historyFlow.adapter.notifyDataChanged()
        // Written on every emission, even an empty one, so clearing the history also clears what
        // is stored.
        SharedPreferenceUtil.getInstance()
            .setString(fragment.historyKey,
                fragment.historyToString(fragment.historyNames))
    }
}
