/*
 * Shows a lazily loaded, paged list of the newest gifts. On first visibility it creates the
 * adapter over `giftList` and wires load-more, refresh and the LiveData observer. Each time the
 * page is shown, page `page` is requested only while the list is empty. A failed request shows a
 * reload view that requests the current page again.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SimpleBindingAdapter
import app.databinding2.GiftItemBinding
import app.databinding2.RefreshListBindingBase
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.GiftNewestViewModel
import com.qt.wfsy.R

class GiftNewestFragment : LazyLoadFragment<GiftNewestViewModel, RefreshListBindingBase>() {

    override fun initView(state: Bundle?, content: View?) {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_gift_newest
    }

    var adapter: SimpleBindingAdapter<GiftBean, GiftItemBinding>? = null
    var giftList = ArrayList<GiftBean>()
    /**
     * Starts at 1 and only grows on load-more.
     */
    var page: Int = 1

    private fun setListeners() {
        mBinding.recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The counter is advanced before the request, so after a failed load-more the
                // reload button asks for the same advanced page.
                page++
                viewModel.getNewGift(page)
            }

        })

        mBinding.recyclerView.setRefreshListener(GiftNewestRefreshListener(this))
        viewModel.giftListLiveData.observe(viewLifecycleOwner, GiftNewestDataObserver(this))
    }

    private fun initAdapter() {
        adapter = GiftNewestAdapter(
            this,
            mActivity, R.layout.item_gift_newest
        )
        adapter?.list = giftList
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
    }

    override fun onFirstVisible() {
        initAdapter()
        setListeners()

    }

    override fun onLazyShow() {
        // Requesting only when empty keeps the loaded pages when the tab is shown again.
        if (giftList.isEmpty()) {
            viewModel.getNewGift(page)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun handleError(errorResult: ErrorResult, message: String?) {
        super.handleError(errorResult, message)
        // The reload view is only made visible here. Its click listener is set again on every
        // error.
        mBinding.reloadIc.root.visibility = View.VISIBLE
        mBinding.reloadIc.reloadTv.setOnClickListener {
            viewModel.getNewGift(page)
        }
    }
}
