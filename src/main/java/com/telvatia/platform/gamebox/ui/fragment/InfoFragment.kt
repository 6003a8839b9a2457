/*
 * Shows the info screen: a banner and a list of top articles above tabbed pages of articles, with
 * one child page per category. initView fires both requests and registers the observers.
 * Top-article results go through InfoListObserver to showTopArticles, which refills the list and
 * rebuilds the banner from the same data. Category results reach modularList, refreshModulars and
 * hideReload through HomeModularObserver. On an error a reload view appears, and its button
 * repeats both requests.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.InfoBaseBinding
import app.databinding2.FragmentInfoBinding
import app.ui.adapter.FragmentListAdapter
import app.ui.adapter.SimpleBindingAdapter
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.ui.activity.SearchActivity
import com.telvatia.platform.gamebox.ui.viewmodel.InfoViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.qt.wfsy.R

class InfoFragment : BaseFragment<InfoViewModel, FragmentInfoBinding>(), ModularTabsHost {

    /**
     * Built in initRecyclerView, which runs first in initView, so it exists before the top-article
     * observer can deliver anything.
     */
    private var adapter: SimpleBindingAdapter<InfoBean, InfoBaseBinding>? = null

    /**
     * Child pages for the view pager. They are rebuilt from modularList on every setupViewPager
     * call.
     */
    private val fragments = ArrayList<Fragment>()

    override val modularList: MutableList<ModularBean> = ArrayList()

    private val bannerList = ArrayList<InfoBean>()

    private var topArtList = ArrayList<InfoBean>()


    override fun initView(savedInstanceState: Bundle?, view: View) {
        initRecyclerView()
        bindSearchButton()
        viewModel.getConsultType()
        // LiveData hands its latest value to an observer once that observer becomes active, so
        // registering after the two requests still receives their results.
        viewModel.getTopArt()


        viewModel.modularListLiveData.observe(viewLifecycleOwner, HomeModularObserver(this))
        viewModel.topArtLiveData.observe(viewLifecycleOwner, InfoListObserver(this))


    }

    override fun layoutId(): Int {
        return R.layout.fragment_info
    }

    /**
     * 获取资讯分类错误页面
     */
    override fun handleError(error: ErrorResult, msg: String?) {
        super.handleError(error, msg)
        // The retry button requests the categories and the top articles again.
        mBinding.reloadIc.root.visibility = View.VISIBLE
        mBinding.reloadIc.reloadTv.setOnClickListener {

            viewModel.getConsultType()
            viewModel.getTopArt()
        }
    }

    private fun initRecyclerView() {
        adapter = InfoChildAdapter<InfoBaseBinding>(mActivity, R.layout.item_info_top)
        adapter?.let {
            // The adapter is given topArtList itself. showTopArticles refills that list in place,
            // not with a new list, and then notifies the adapter.
            it.list = topArtList
        }

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
    }

    private fun bindSearchButton() {
        mBinding.searchLayout.setOnClickListener {
            SearchActivity.startThisActivity(mActivity, SearchActivity.TYPE_INFO)
        }
    }

    fun showBannerList(infoBeanList: BaseListBean<InfoBean>) {
        // The banner items are replaced, not merged. A null list leaves the banner empty.
        bannerList.clear()
        infoBeanList.list?.let {
            bannerList.addAll(it)
        }
        val layoutParams = mBinding.bannerRy.layoutParams
        context?.let {
            // The banner height is 0.52 of the screen width less dp_24. A 1080px screen with dp_24
            // at 72px gives (1080 − 72) × 0.52 = 524.16, truncated to 524px. With no context the
            // height is left as it was.
            layoutParams.height = ((ScreenUtils.getScreenWidth(it) - it.resources.getDimension(R.dimen.dp_24)) * 0.52).toInt()
        }
        mBinding.banner.setBannerData(R.layout.item_info_banner_image, bannerList)
        mBinding.banner.setBindAdapter(BannerBinder)
    }


    override fun refreshModulars() {
        setupViewPager()
    }

    override fun hideReload() {
        mBinding.reloadIc.root.visibility = View.GONE
    }

    /** The top articles: the first ones in the banner, all of them in the list. */
    fun showTopArticles(infoBeanList: BaseListBean<InfoBean>) {
        topArtList.clear()
        infoBeanList.list?.let { topArtList.addAll(it) }
        adapter?.notifyDataSetChanged()
        showBannerList(infoBeanList)
    }

    private fun setupViewPager() {
        val tabs = ArrayList<String>()
        // Clearing first makes a second refresh build a fresh page list rather than add to the old
        // one.
        fragments.clear()
        var selectedTab = 0
        // A tab title is added only for a non-null name, and a page only for a non-null id. The
        // selected tab is the index of the last module whose choise is 1, or 0 when none is. For
        // example, choise values 0, 1, 1 select tab 2.
        for (i in modularList.indices) {
            modularList[i].name?.let {
                tabs.add(it)
            }
            modularList[i].id?.let {
                val fragment = InfoChildFragment()
                val bundle = Bundle()
                bundle.putString("tabId", it)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            if (modularList[i].choise != null && modularList[i].choise == 1) {
                selectedTab = i
            }
        }

        mBinding.viewPager.adapter = FragmentListAdapter(childFragmentManager, fragments)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabs.toTypedArray())
        mBinding.tabLayout.currentTab = selectedTab
        // Only the initially selected title gets size 17 and bold here. Later page changes go to
        // TabPageChangeListener together with the tab titles.
        mBinding.tabLayout.getTitleView(mBinding.tabLayout.currentTab).textSize = 17f
        mBinding.tabLayout.getTitleView(mBinding.tabLayout.currentTab).typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        mBinding.viewPager.addOnPageChangeListener(TabPageChangeListener(mBinding.tabLayout, tabs))


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/** The info tab's top articles. */
class InfoListObserver(private val fragment: InfoFragment) : Observer<BaseListBean<InfoBean>> {
    override fun onChanged(value: BaseListBean<InfoBean>) {
        // Each emission replaces both the article list and the banner.
        fragment.showTopArticles(value)
    }
}
