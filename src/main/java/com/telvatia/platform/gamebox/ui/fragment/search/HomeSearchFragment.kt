/*
 * Runs the game search page with three tag flows, hot games, hot categories and search history,
 * each with an observer on a SearchViewModel LiveData. Through SearchTagHost it exposes the hot
 * and history lists and views to tag listeners also used by the gift search page. A keyword given
 * to openSearch goes through saveHistory and launchSearchResult to a new SearchGameFragment, while
 * a category tag starts CatalogActivity instead.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import app.databinding2.FragmentSearchHomeBinding
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.fragment.SearchGameFragment
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.qt.wfsy.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 游戏搜索
 */
class HomeSearchFragment :
    BaseFragment<SearchViewModel, FragmentSearchHomeBinding>(), SearchTagHost {
    companion object {
        /**
         * Opens results directly without recording history; launchSearchResult's own check still
         * stops an empty keyword.
         */
        fun openSearch(fragment: HomeSearchFragment, content: String) {
            fragment.launchSearchResult(content)
        }
    }

    override val hotNames: MutableList<String> = ArrayList()
    /**
     * CatalogTagClickListener looks categories up by tag position, so this list must keep the
     * order the catalog adapter shows.
     */
    val catalogList: MutableList<SearchBean> = ArrayList()
    override val historyNames: MutableList<String> = ArrayList()

    override val hotFlow: TagFlowLayout
        get() = mBinding.hotFlowLayout
    override val historyFlow: TagFlowLayout
        get() = mBinding.historyFlowLayout
    override val historyKey: String
        get() = SearchViewModel.HOME_HISTORY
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
        return R.layout.fragment_search_home
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        initFlowLayouts()
        bindClickListeners()
        //加载历史
        viewModel.loadHomeHistory()
        //加载热门
        viewModel.getHotGame()
        //加载分类
        viewModel.getHotCata()
        // Only hot games and categories are observed here; the history observer was attached in
        // bindClickListeners before the history load was requested.
        viewModel.hotHomeListLiveModel.observe(
            viewLifecycleOwner, SearchHotObserver(
                this))
        viewModel.hotCataListLiveModel.observe(
            viewLifecycleOwner, HomeCatalogObserver(
                this))
    }

    private fun initFlowLayouts(): Unit {
        mBinding.hotFlowLayout.adapter = SearchHotTagAdapter(this, hotNames)
        mBinding.hotCatalogFlowLayout.adapter = HomeCatalogTagAdapter(this, catalogList)
        mBinding.historyFlowLayout.adapter = SearchHistoryTagAdapter(this, historyNames)
    }

    private fun bindClickListeners() {
        //热门搜索
        mBinding.hotFlowLayout.setOnTagClickListener(SearchHotTagClickListener(this))
        //历史记录
        mBinding.historyFlowLayout.setOnTagClickListener(SearchHistoryTagClickListener(this))
        // Category taps skip history and the result page, going straight to CatalogActivity.
        mBinding.hotCatalogFlowLayout.setOnTagClickListener(CatalogTagClickListener(this))
        //清空历史
        mBinding.clearHistory.setOnClickListener {
            // Clearing is left to HomeHistoryClearListener, set as the dialog's affirm listener.
            CommonAffirmDialog.newInstance(2).setContent("是否清空所有历史搜索").setOnAffirmListener(
                HomeHistoryClearListener(this)).show(childFragmentManager,"")

        }


        //观察livedata游戏历史返回
        viewModel.homeHistoryListLiveModel.observe(viewLifecycleOwner,
            SearchHistoryObserver( this))


    }


    /**
     * A keyword already in history is neither added again nor moved. A new one is put first in a
     * copy posted to the LiveData before the search is opened. An empty keyword does nothing.
     */
    fun saveHistory(inputText: String): Unit {
        if (TextUtils.isEmpty(inputText)) return
        var alreadyExist = false
        // Exact match that keeps scanning after a hit: with history ["x"], "x" posts nothing,
        // while "y" posts ["y", "x"].
        for (index in historyNames.indices) {
            if (TextUtils.equals(inputText, historyNames[index])) {
                alreadyExist = true
            }
        }
        if (!alreadyExist) {
            val results: MutableList<String> = ArrayList()
            results.addAll(historyNames)
            results.add(0, inputText)
            // historyNames is not edited here; the new list goes to this LiveData's observer on
            // the main thread.
            viewModel.homeHistoryListLiveModel.value = results

        }
        launchSearchResult(inputText)
    }

    //跳转到搜索结果页
    private fun launchSearchResult(key: String): Unit {
        // saveHistory already filters empty input, so this check covers calls through the
        // companion openSearch.
        if (TextUtils.isEmpty(key)) return
        val fragmentList = mActivity.supportFragmentManager.fragments
        for (index in fragmentList.indices) {
            //找出搜索结果Fragment，并移除
            if (fragmentList[index] is SearchGameFragment) {
                mActivity.supportFragmentManager.beginTransaction().
                remove(fragmentList[index]).commit()
                break
            }
        }
        val fragment = SearchGameFragment()
        val args = Bundle()
        // The keyword reaches SearchGameFragment under the "gameName" argument.
        args.putString("gameName", key)
        fragment.arguments = args
        // Hiding instead of removing, plus the back-stack entry, lets Back pop the result and show
        // this page again.
        mActivity.supportFragmentManager.beginTransaction().
        hide(this).addToBackStack(null).
        add(R.id.fragment_fy, fragment).commit()
    }


}

/** A hot category opens the catalog screen on that category. */
internal class CatalogTagClickListener(private val fragment: HomeSearchFragment) :
    TagFlowLayout.OnTagClickListener {
    /**
     * position indexes catalogList directly, so every tag position must be a valid index into it.
     */
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        CatalogActivity.startThisActivity(fragment.mActivity, fragment.catalogList[position].name)
        return false
    }
}
