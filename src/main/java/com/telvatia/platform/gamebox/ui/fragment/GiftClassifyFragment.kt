package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SimpleBindingAdapter
import app.databinding2.GiftBindingBase
import app.databinding2.RankTabsBaseBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.GiftClassifyViewModel
import com.qt.wfsy.R

/**
 * Lazily loaded, paged gift list. One page counter serves refresh, load-more and tab or filter
 * changes.
 */
class GiftClassifyFragment : LazyLoadFragment<GiftClassifyViewModel, RankTabsBaseBinding>() {

    override fun initView(state: Bundle?, content: View?) {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_gift_classify
    }

    private var adapter: SimpleBindingAdapter<GiftBean, GiftBindingBase>? = null
    /**
     * Page 1 replaces the list; any higher page appends to it.
     */
    private var page: Int = 1
    private val giftList = ArrayList<GiftBean>()

    private fun setListeners() {
        mBinding.rankRecyclerView.setRefreshListener (
            object : BindingRefreshListener {
                override fun onRefresh() {
                    page = 1
                    viewModel.getAllGifts(page)
                }

                override fun onLoadMore() {
                    page++
                    viewModel.getAllGifts(page)
                }
            }
        )

        // Any tab change restarts at page 1, so the observer clears the old list before filling
        // it.
        mBinding.tabRadioGroup.setOnCheckedChangeListener { _, _ ->
            page = 1
            viewModel.getAllGifts(page)
        }

        mBinding.filterRadioGroup.setOnCheckedChangeListener { _, _ ->
            page = 1
            viewModel.getAllGifts(page)
        }


        viewModel.giftListLiveData.observe(viewLifecycleOwner, Observer {
            with(mBinding.rankRecyclerView) {
                // The observer tells replace from append by the current page, so page must be set
                // before each request.
                if (page == 1) {
                    giftList.clear()

                    if (it.isNullOrEmpty()) { // 无数据
                        stateHolder.showEmpty()
                    } else {
                        setAutoLoadMore(true)
                        giftList.addAll(it)
                        stateHolder.clear()
                    }
                    adapter?.notifyDataSetChanged()

                } else {
                    if (it.isNullOrEmpty()) {
                        // An empty later page means there is nothing more to fetch, so auto
                        // load-more is switched off.
                        setAutoLoadMore(false)
                    } else {
                        setAutoLoadMore(true)
                        giftList.addAll(it)
                    }
                    adapter?.notifyItemInserted(giftList.size)
                }
            }
        })
    }

    private fun initAdapter() {
        adapter = GiftClassifyAdapter(
            this,
            mActivity, R.layout.item_gift_classify
        )
        // The observer changes giftList and then notifies this adapter.
        adapter?.list = giftList
        mBinding.rankRecyclerView.adapter = adapter
        mBinding.rankRecyclerView.layoutManager = LinearLayoutManager(mActivity)
    }

    override fun onFirstVisible() {
        initAdapter()
        setListeners()

    }

    override fun onLazyShow() {
        // Load only when nothing is held yet, so showing the tab again keeps its list and page.
        if (giftList.isEmpty()) {
            viewModel.getAllGifts(page)
        }
    }
}
