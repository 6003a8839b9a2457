/*
 * Shows article search results for the keyword in the "infoName" argument. infos backs the
 * adapter, and SearchInfoObserver fills it from infoListLiveData. page and mode are shared with
 * SearchInfoLoadMoreListener and SearchInfoRefreshListener. Load-more sets mode 3 so results
 * append, while refresh sets 2 and the first load keeps the default 1, and both of those replace
 * the list.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SimpleBindingAdapter
import app.databinding2.FragmentSearchDetailBinding
import app.databinding2.ItemInfoCenterBinding
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.ui.viewmodel.SearchListViewModel
import com.qt.wfsy.R

/**
 * 搜索-资讯页面
 *
 */
class SearchInfoFragment : BaseFragment<SearchListViewModel, FragmentSearchDetailBinding>() {

    //页码
    internal var page = 1
    //是否加载更多，默认不是
    internal var mode = 1
    //资讯数据
    internal val infos = ArrayList<InfoBean>()
    //资讯Adapter(搜索-资讯数据)
    internal var infoAdapter: SimpleBindingAdapter<InfoBean, ItemInfoCenterBinding>? = null
    //关键词
    internal var keyword: String? = ""

    override fun layoutId(): Int {
        return R.layout.fragment_search_detail
    }

    override fun initView(bundle: Bundle?, view: View?) {
        // A missing argument leaves keyword null, so loadInfos and both listeners send no request.
        keyword = arguments?.get("infoName") as String?
        initAdapter()
        bindListeners()
        loadInfos()
    }

    private fun bindListeners() {
        //绑定滑动监听器
        mBinding.recyclerView.setOnLoadMoreListener(SearchInfoLoadMoreListener(this@SearchInfoFragment))
        mBinding.recyclerView.setRefreshListener(SearchInfoRefreshListener(this@SearchInfoFragment))
        //数据监听
        viewModel.infoListLiveData.observe(viewLifecycleOwner, SearchInfoObserver(this@SearchInfoFragment))
    }

    private fun initAdapter() {
        mBinding.recyclerView.setIsShowEmpty(true)
        infoAdapter = SearchInfoAdapter(this@SearchInfoFragment, mActivity, R.layout.item_info_center)
        infoAdapter?.list = infos
        mBinding.recyclerView.setAdapter(infoAdapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(context))
    }

    /**
     * Sends the first search at the current page without changing mode.
     */
    private fun loadInfos() {
        keyword?.let {
            viewModel.searchInfoList(it, page)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
