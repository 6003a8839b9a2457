/*
 * Adds each delivered catalog list to the fragment's catalog list without clearing it first. It
 * then redraws the hot catalog tag layout so the new tags appear.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean

@Suppress("DEPRECATION")
internal class HomeCatalogObserver(private val fragment: HomeSearchFragment) :
    Observer<List<SearchBean>> {
    override fun onChanged(searchBeans: List<SearchBean>) {
        fragment.catalogList.addAll(searchBeans)
        fragment.mBinding.hotCatalogFlowLayout.adapter.notifyDataChanged()
    }
}
