/*
 * Shows gift search results for the keyword in the "giftName" argument. gifts backs the adapter,
 * and SearchGiftListObserver fills it from giftListLiveData. Each request sets loadMode, which
 * tells the observer whether to replace or append. searchKeyword sets 1, and loadPage, called by
 * the shared load-more and refresh listeners, sets 2 for page 1 and 3 for later pages.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SimpleBindingAdapter
import app.databinding2.FragmentSearchDetailBinding
import app.databinding2.GiftItemBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.SearchListViewModel
import com.qt.wfsy.R

/**
 * 搜索-礼包页面
 *
 */
class SearchGiftFragment : BaseFragment<SearchListViewModel, FragmentSearchDetailBinding>(), PagedSearchResult {

    //页码
    override var page = 1
    //礼包数据
    internal var gifts = ArrayList<GiftBean>()
    //礼包Adapter(搜索-礼包数据)
    internal var giftAdapter: SimpleBindingAdapter<GiftBean, GiftItemBinding>? = null
    //关键词
    override var keyword: String? = ""
    /**
     * Null until the first request. Only the value 3 makes the observer append instead of clearing
     * gifts.
     */
    internal var loadMode: Int? = null

    override fun layoutId(): Int {
        return R.layout.fragment_search_detail
    }

    override fun initView(bundle: Bundle?, view: View?) {
        // Missing arguments or a missing "giftName" leave keyword null, so searchKeyword sends no
        // search.
        keyword = arguments?.get("giftName") as String?
        initAdapter()
        bindListeners()
        searchKeyword()
    }

    private fun bindListeners() {
        //绑定滑动监听器
        mBinding.recyclerView.setOnLoadMoreListener(SearchLoadMoreListener(this@SearchGiftFragment))
        mBinding.recyclerView.setRefreshListener(SearchGiftRefreshListener(this@SearchGiftFragment))
        //数据监听
        viewModel.giftListLiveData.observe(
            viewLifecycleOwner, SearchGiftListObserver(
                this@SearchGiftFragment
            )
        )
    }

    private fun initAdapter() {
        mBinding.recyclerView.setIsShowEmpty(true)
        giftAdapter = SearchGiftAdapter(this@SearchGiftFragment, mActivity, R.layout.item_gift_newest)
        giftAdapter?.list = gifts
        mBinding.recyclerView.setAdapter(giftAdapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
    }

    override fun loadPage(keyword: String, page: Int) {
        viewModel.searchGiftList(keyword, page)
        // For example, page 2 gives 3, so the results are appended, and page 1 gives 2, so the
        // list is replaced.
        loadMode = if (page > 1) 3 else 2
    }

    fun searchKeyword() {
        keyword?.let {
            viewModel.searchGiftList(it, page)
            loadMode = 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
