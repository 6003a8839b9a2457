/*
 * Adds the names from each delivered hot gift list to the fragment's hot names, then redraws the
 * hot tag layout.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal class GiftHotObserver(private val fragment: GiftSearchFragment) :
    Observer<List<SearchBean>> {
    override fun onChanged(searchBeans: List<SearchBean>) {
        // Beans with a null name are skipped, and nothing is cleared, so repeated deliveries add
        // up.
        for (bean in searchBeans) {
            bean.name?.let { fragment.hotNames.add(it) }
        }
        fragment.mBinding.hotFlowLayout.adapter.notifyDataChanged()
    }
}
