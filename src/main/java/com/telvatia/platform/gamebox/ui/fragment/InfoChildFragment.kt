/*
 * Shows one category's articles in a list with pull-to-refresh and load-more. initView builds the
 * adapter over infoList, hands this fragment to the refresh, load-more and LiveData observer
 * objects, and then starts the first load through reload. The reload placeholder's click also
 * calls reload. page and loadMode are shared state that record which request is in flight, so
 * handleError can tell a failed load more apart from a first load or a refresh.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.FragmentInfoChildBinding
import app.databinding2.ItemInfoCenterBinding
import com.qt.wfsy.R
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.ui.viewmodel.HomeInfoViewModel

/**
 * The articles of one info category (argument "tabId"), paged, with pull to refresh.
 */
class InfoChildFragment : BaseFragment<HomeInfoViewModel, FragmentInfoChildBinding>() {

    var page = 1
    /**
     * This is read on every access. With no "tabId" argument, the empty string is sent as the
     * category.
     */
    val categoryId: String
        get() = arguments?.getString("tabId") ?: ""

    /** 1 first load, 2 pull refresh, 3 load more (appends). */
    var loadMode = 1
    val infoList: MutableList<InfoBean> = ArrayList()
    var adapter: InfoChildAdapter<ItemInfoCenterBinding>? = null

    override fun layoutId(): Int {
        return R.layout.fragment_info_child
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        // The adapter's list is set to infoList, which is the same list handleError checks for
        // emptiness.
        adapter = InfoChildAdapter<ItemInfoCenterBinding>(mActivity, R.layout.item_info_center).also { it.list = infoList }
        mBinding.setViewModel(viewModel)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.setRefreshListener(InfoChildRefreshListener(this))
        mBinding.recyclerView.setOnLoadMoreListener(InfoChildLoadMoreListener(this))
        mBinding.reloadIc.root.setOnClickListener { reload() }
        viewModel.infoListLiveData.observe(viewLifecycleOwner, InfoChildObserver(this))
        // Runs after the observer is registered, so the first result has an observer to reach.
        reload()
    }

    private fun reload() {
        // Goes back to page 1 in first-load mode before asking, whatever page was reached before.
        page = 1
        loadMode = 1
        viewModel.loadInfoList(categoryId, page)
    }

    override fun handleError(error: ErrorResult, msg: String?) {
        super.handleError(error, msg)
        // A failed load more is asked for again next time; with nothing shown, the placeholder retries.
        if (loadMode == 3 && page > 1) page -= 1
        // Redraws the list whether or not it changed. The reload placeholder is only shown here
        // when no article is held, and this method never hides it.
        adapter?.notifyDataSetChanged()
        if (infoList.isEmpty()) mBinding.reloadIc.root.visibility = View.VISIBLE
    }
}
