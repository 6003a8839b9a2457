/*
 * Shows hot and past info searches as tags and opens a results page for a chosen term. initView
 * sets the adapters on two flow layouts, wires the tag clicks and the delete button, and registers
 * the observers on the view model's live data. It then asks the view model to load the stored
 * history and the hot items. A search goes through saveAndSearch, which puts a new term at the
 * front of the history and then swaps in a fresh result fragment. The SearchTagHost getters pass
 * these same lists and layouts to the shared helper classes.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding2.HistoryTagBinding
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.fragment.SearchInfoFragment
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.qt.wfsy.R
import com.zhy.view.flowlayout.TagFlowLayout

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class InfoSearchFragment : BaseFragment<SearchViewModel, HistoryTagBinding>(), SearchTagHost {

    internal val hotInfoList: MutableList<String> = mutableListOf()

    internal val historyInfoList: MutableList<String> = mutableListOf()

    override val hotNames: MutableList<String>
        get() = hotInfoList
    override val historyNames: MutableList<String>
        get() = historyInfoList

    override val hotFlow: TagFlowLayout
        get() = mBinding.hotFlowLayout
    override val historyFlow: TagFlowLayout
        get() = mBinding.historyFlowLayout
    override val historyKey: String
        get() = SearchViewModel.INFO_HISTORY
    /**
     * This screen has no empty-history label, so helpers asking for one get null.
     */
    override val emptyHistoryView: View?
        get() = null

    override fun openSearch(content: String) {
        saveAndSearch(content)
    }

    override fun historyToString(names: List<String>): String {
        return viewModel.listToString(names)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_info
    }

    /**
     * The adapters are set before any data arrives, so observers always have an adapter to notify.
     * The history observer is registered inside initListeners, which runs before the history is
     * loaded.
     */
    override fun initView(savedInstanceState: Bundle?, view: View) {
        initAdapters()
        initListeners()
        viewModel.loadInfoHistory()
        viewModel.getHotConsultation()
        viewModel.hotInfoListLiveModel.observe(viewLifecycleOwner, SearchHotObserver(this))
    }

    private fun initAdapters() {
        mBinding.hotFlowLayout.adapter = SearchHotTagAdapter(this, hotInfoList)
        mBinding.historyFlowLayout.adapter = SearchHistoryTagAdapter(this, historyInfoList)
    }

    private fun initListeners() {
        mBinding.hotFlowLayout.setOnTagClickListener(
            SearchHotTagClickListener(this)
        )
        mBinding.historyFlowLayout.setOnTagClickListener(
            SearchHistoryTagClickListener(this)
        )
        // Asks for confirmation first, and only OK clears the history.
        mBinding.deleteIv.setOnClickListener {
            CommonAffirmDialog.newInstance(2)
                .setContent("是否清空所有历史搜索")
                .setDialogListener(InfoHistoryClearListener(this))
                .show(childFragmentManager, "")
        }
        viewModel.infoHistoryListLiveModel.observe(
            viewLifecycleOwner,
            SearchHistoryObserver(this)
        )
    }

    /**
     * Empty input is ignored. A term already in the history is neither added again nor moved.
     * Otherwise a copy with the term first is posted to the live data, and historyInfoList itself
     * is not changed. For example, history [b, c] with input a gives [a, b, c], while input c
     * leaves [b, c].
     */
    fun saveAndSearch(inputText: String) {
        if (TextUtils.isEmpty(inputText)) return
        var alreadyExist = false
        var i = 0
        while (i < historyInfoList.size) {
            // The match is exact and case-sensitive.
            if (TextUtils.equals(inputText, historyInfoList[i])) {
                alreadyExist = true
            }
            i++
        }
        if (!alreadyExist) {
            val names: MutableList<String> = mutableListOf()
            names.addAll(historyInfoList)
            names.add(0, inputText)
            viewModel.infoHistoryListLiveModel.value = names
        }
        showSearchResult(inputText)
    }

    /**
     * Removes the first existing SearchInfoFragment in its own commit. It then hides this fragment
     * and adds a new one that holds the term under "infoName". That second transaction goes on the
     * back stack, so Back undoes it and shows this page again.
     */
    private fun showSearchResult(infoName: String?) {
        val list: List<Fragment> = mActivity.getSupportFragmentManager().getFragments()
        for (i in list.indices) {
            if (list[i] is SearchInfoFragment) {
                mActivity.getSupportFragmentManager().beginTransaction().remove(list[i]).commit()
                break
            }
        }
        val fragment: SearchInfoFragment = SearchInfoFragment()
        val arg = Bundle()
        arg.putString("infoName", infoName)
        fragment.setArguments(arg)
        mActivity.getSupportFragmentManager().beginTransaction().hide(this).addToBackStack(null)
            .add(R.id.fragment_fy, fragment).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
