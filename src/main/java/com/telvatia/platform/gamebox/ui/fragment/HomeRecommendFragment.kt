/*
 * One page of the home pager, created by HomeFragment.refreshModulars with tabId and index
 * arguments. initView wires a HomePageListAdapter over contentList, refresh and load-more
 * listeners and HomeRecommendObserver, then loads page 1. When the page becomes visible to the
 * user, reportBannerState posts to the banner_scroll_status channel that HomeFragment observes,
 * saying whether this tab has its banner at the top.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FragmentHomeRecommendBinding
import app.ui.adapter.HomePageListAdapter
import com.qt.wfsy.R
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.event.BannerEvent
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel

/**
 * One home tab: the module list, paged, with pull to refresh.
 */
class HomeRecommendFragment : BaseFragment<HomePageViewModel, FragmentHomeRecommendBinding>() {

    var adapter: RecyclerView.Adapter<*>? = null
    val contentList: MutableList<HomePageBean<*>> = ArrayList()
    /**
     * The page number sent to loadHomePageList; reset to 1 with each new view.
     */
    var page = 1
    var layoutManager: LinearLayoutManager? = null

    /** This tab's position in the home pager. */
    var bannerIndex = 0

    override fun layoutId(): Int {
        return R.layout.fragment_home_recommend
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        // Missing arguments give 0, the first tab.
        bannerIndex = arguments?.getInt("index") ?: 0
        layoutManager = LinearLayoutManager(mActivity)
        adapter = HomePageListAdapter(contentList, mActivity)
        mBinding.setViewModel(viewModel)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.setRefreshListener(HomeRecommendRefreshListener(this))
        mBinding.recyclerView.setOnLoadMoreListener(HomeRecommendLoadMoreListener(this))
        viewModel.homeLiveData.observe(viewLifecycleOwner, HomeRecommendObserver(this))
        page = 1
        // The list outlives the view, so it is emptied before page 1 is loaded again.
        contentList.clear()
        viewModel.loadHomePageList(page)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Ignored before initView, while the layout manager and the list are not set up.
        if (isVisibleToUser && isInitialized) reportBannerState()
    }

    /**
     * Tells the home page whether this tab shows its top banner at the top (1) or not (2), so the
     * banner background and the light status bar follow the shown tab.
     */
    fun reportBannerState() {
        val hasBanner = contentList.any { it.modular == 1 }
        // Position 0 counts as at the top, and so does -1 when nothing is fully visible, as does a
        // missing layout manager.
        val atTop = (layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0) <= 0
        LiveDataBus.getInstance().with("banner_scroll_status")
            .postValue(BannerEvent(if (hasBanner && atTop) 1 else 2, bannerIndex))
    }
}
