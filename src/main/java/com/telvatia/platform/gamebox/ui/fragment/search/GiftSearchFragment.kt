/*
 * Runs the gift search page: hot keywords and past searches show as two tag flows fed by
 * GiftHotObserver and GiftHistoryObserver from SearchViewModel. Through SearchTagHost it exposes
 * these lists and views to tag listeners also used by the game search page. A chosen keyword goes
 * through saveHistory, which may post a longer history, then launchSearchResult, which replaces
 * any earlier SearchGiftFragment in R.id.fragment_fy while this page is hidden.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import app.databinding2.FragmentSearchGiftBinding
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.fragment.SearchGiftFragment
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.qt.wfsy.R
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 礼包搜索Fragment
 */
class GiftSearchFragment :
    BaseFragment<SearchViewModel, FragmentSearchGiftBinding>(), SearchTagHost {
    companion object {
        /**
         * Opens results without recording the keyword in history and without an empty-keyword
         * check.
         */
        fun openSearch(fragment: GiftSearchFragment, content: String) {
            fragment.launchSearchResult(content)
        }
    }

    override val hotNames: MutableList<String> = ArrayList() //热门搜索
    override val historyNames: MutableList<String> = ArrayList() //我的搜索

    override val hotFlow: TagFlowLayout
        get() = mBinding.hotFlowLayout
    override val historyFlow: TagFlowLayout
        get() = mBinding.historyFlowLayout
    override val historyKey: String
        get() = SearchViewModel.GIFT_HISTORY
    override val emptyHistoryView: View?
        get() = mBinding.emptyHistoryTv

    /**
     * Unlike the companion openSearch, this path records new keywords in history.
     */
    override fun openSearch(content: String) {
        saveHistory(content)
    }

    override fun historyToString(names: List<String>): String {
        return viewModel.listToString(names)
    }


    override fun layoutId(): Int {
        return R.layout.fragment_search_gift
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        initFlowLayouts()
        bindClickListeners()
        viewModel.loadGiftHistory() //加载历史记录
        viewModel.getHotGift() //加载热门礼包
        // The observer is attached after the request; LiveData still delivers the latest value
        // once the view is started.
        viewModel.hotGiftListLiveModel.observe(viewLifecycleOwner, GiftHotObserver(this))
    }


    private fun initFlowLayouts(): Unit {
        mBinding.hotFlowLayout.adapter = GiftHotTagAdapter(this, hotNames)
        mBinding.historyFlowLayout.adapter = GiftHistoryTagAdapter(this, historyNames)
    }

    private fun bindClickListeners() {
        //热门搜索
        mBinding.hotFlowLayout.setOnTagClickListener(SearchHotTagClickListener(this))
        //历史记录
        mBinding.historyFlowLayout.setOnTagClickListener(SearchHistoryTagClickListener(this))
        //清空历史
        mBinding.clearHistory.setOnClickListener {
            // Clearing is left to GiftHistoryClearListener, set as the dialog's affirm listener.
            CommonAffirmDialog.newInstance(2).setContent("是否清空所有历史搜索").
            setOnAffirmListener(GiftHistoryClearListener(this)).show(childFragmentManager,"")
        }
        viewModel.giftHistoryListLiveModel.observe(
            viewLifecycleOwner, GiftHistoryObserver(
                this))
    }


    /**
     * A keyword already in history is neither added again nor moved. A new one is put first in a
     * copy posted to the LiveData, leaving historyNames untouched here. The search opens either
     * way. An empty keyword does nothing.
     */
    fun saveHistory(inputText: String): Unit {
        if (TextUtils.isEmpty(inputText)) return
        var alreadyExist = false
        // Exact, case-sensitive match: with history ["a", "b"], "b" posts nothing, while "c" posts
        // ["c", "a", "b"].
        for (index in historyNames.indices) {
            if (TextUtils.equals(inputText, historyNames[index])) {
                alreadyExist = true
            }
        }
        if (!alreadyExist) {
            val results: MutableList<String> = ArrayList()
            results.addAll(historyNames)
            results.add(0, inputText)
            // historyNames is not edited here; the new list is handed to this LiveData's observer,
            // and setting value must happen on the main thread.
            viewModel.giftHistoryListLiveModel.value = results
        }
        launchSearchResult(inputText)
    }

    //跳转到搜索结果页
    private fun launchSearchResult(key: String): Unit {
        // Only the first SearchGiftFragment found is removed, since the loop breaks after it.
        val fragmentList = mActivity.supportFragmentManager.fragments
        for (index in fragmentList.indices) {
            //找出搜索结果Fragment，并移除
            if (fragmentList[index] is SearchGiftFragment) {
                // Removal and the later add are separate commits, each scheduled rather than run
                // at once.
                mActivity.supportFragmentManager.beginTransaction().
                remove(fragmentList[index]).commit()
                break
            }
        }
        val fragment = SearchGiftFragment()
        val args = Bundle()
        // The keyword reaches SearchGiftFragment under the "giftName" argument.
        args.putString("giftName", key)
        fragment.arguments = args
        // This page is hidden, not removed, and the transaction goes on the back stack, so Back
        // pops the result and shows this page again.
        mActivity.supportFragmentManager.beginTransaction().
        hide(this).addToBackStack(null).add(
            R.id.fragment_fy, fragment).commit()
    }


}
