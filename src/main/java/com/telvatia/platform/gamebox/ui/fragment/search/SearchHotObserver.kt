package com.telvatia.platform.gamebox.ui.fragment.search

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean

/**
 * Adds the hot search names from each LiveData emission to the host's hot tags.
 */
@Suppress("DEPRECATION")
internal class SearchHotObserver(private val fragment: SearchTagHost) :
    Observer<List<SearchBean>> {
    /**
     * Nameless beans are skipped, so hotNames may be shorter than searchBeans. New names are
     * appended to the existing contents.
     */
    override fun onChanged(searchBeans: List<SearchBean>) {
        for (bean in searchBeans) {
            bean.name?.let { fragment.hotNames.add(it) }
        }
        // Signalled once after all names are added, so the tags are laid out a single time per
        // emission.
        fragment.hotFlow.adapter.notifyDataChanged()
    }
}
