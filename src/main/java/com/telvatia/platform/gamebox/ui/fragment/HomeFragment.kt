/*
 * Home tab fragment. initView wires the top bar, registers HomeModularObserver on the view model's
 * module data and observers on two LiveDataBus channels, then asks for the modules.
 * refreshModulars turns modularList into a pager of HomeRecommendFragment tabs, selecting the
 * module marked choise 1 or a tab asked for earlier through selectTab. bannerSelected switches
 * between the banner background and the white top, and useLightStatusBar reports it. A failed
 * request shows the reload view only while no modules are held.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.HomeFragmentBinding
import app.ui.adapter.FragmentListAdapter
import com.qt.wfsy.R
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity
import com.telvatia.platform.gamebox.ui.activity.SearchActivity
import com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils

/**
 * Home tab: one recommend page per home module, the banner background behind the top of the page;
 * search, downloads and the catalog from the top bar.
 */
class HomeFragment : BaseFragment<HomePageViewModel, HomeFragmentBinding>(), ModularTabsHost {

    /** Background image shown behind the top banner, last one loaded. */
    var bgUrl: String? = null

    /** The top banner is at the top of the shown page: its background shows and the status bar is light. */
    var bannerSelected = false
        set(value) {
            field = value
            // Before the binding exists only the field changes; initView sets it again once the
            // views are there.
            mBinding?.let {
                // When selected, the banner background shows and the white top is gone; otherwise
                // the background is hidden but keeps its space.
                it.bannerBgIv.visibility = if (value) View.VISIBLE else View.INVISIBLE
                it.topWhiteIv.visibility = if (value) View.GONE else View.VISIBLE
            }
        }
    var bannerTop = false
    var bannerIndex = 0

    override val modularList: MutableList<ModularBean> = ArrayList()
    private val tabTitles = ArrayList<String>()
    /**
     * An id that selectTab could not show yet; refreshModulars selects it and clears it once a
     * module has that id.
     */
    private var pendingTabId: String? = null

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        (mBinding.topFy.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ScreenUtils.getStatusHeight(context)
        // Starts with the white top shown.
        bannerSelected = false
        mBinding.reloadIc.reloadTv.setOnClickListener { viewModel.getModular() }
        mBinding.searchLy.setOnClickListener { SearchActivity.startThisActivity(mActivity, SearchActivity.TYPE_HOME) }
        mBinding.downloadIv.setOnClickListener { MyDownloadActivity.startThisActivity(mActivity) }
        mBinding.catalogIv.setOnClickListener { CatalogActivity.startThisActivity(mActivity, null) }
        viewModel.modularLiveData.observe(viewLifecycleOwner, HomeModularObserver(this))
        LiveDataBus.getInstance().with("banner_status").observe(viewLifecycleOwner, HomeBannerObserver(this))
        LiveDataBus.getInstance().with("banner_scroll_status").observe(viewLifecycleOwner, HomeBannerTopObserver(this))
        viewModel.getModular()
    }

    override fun handleError(error: ErrorResult, msg: String?) {
        super.handleError(error, msg)
        // The reload view appears only while no modules are held; a failed refresh keeps the
        // existing tabs.
        if (modularList.isEmpty()) {
            mBinding.reloadIc.root.visibility = View.VISIBLE
        }
    }

    override fun hideReload() {
        mBinding.reloadIc.root.visibility = View.GONE
    }

    /** Rebuilds the tabs from modularList: one recommend page per module. */
    override fun refreshModulars() {
        tabTitles.clear()
        val fragments = ArrayList<Fragment>()
        // The first tab unless a module is marked.
        var selected = 0
        modularList.forEachIndexed { index, modular ->
            tabTitles.add(modular.name ?: "")
            val fragment = HomeRecommendFragment()
            val args = Bundle()
            args.putString("tabId", modular.id)
            args.putInt("index", index)
            fragment.arguments = args
            fragments.add(fragment)
            // If several modules have choise 1, the last one wins.
            if (modular.choise == 1) selected = index
        }
        // A pending id overrides choise; if no module has it, it stays pending for the next
        // rebuild.
        pendingTabId?.let { id -> indexOf(id)?.let { selected = it; pendingTabId = null } }
        mBinding.viewPager.adapter = FragmentListAdapter(childFragmentManager, fragments)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles.toTypedArray())
        // Drops the previous rebuild's listener so only one HomePageChangeListener reacts.
        mBinding.viewPager.clearOnPageChangeListeners()
        val listener = HomePageChangeListener(this, tabTitles)
        mBinding.viewPager.addOnPageChangeListener(listener)
        mBinding.viewPager.currentItem = selected
        // Called directly so the listener also handles the first shown tab without a swipe;
        // skipped when there are no tabs.
        if (tabTitles.isNotEmpty()) listener.onPageSelected(selected)
    }

    private fun indexOf(id: String): Int? {
        val index = modularList.indexOfFirst { it.id == id }
        return if (index >= 0) index else null
    }

    /** Shows the tab of module id; before the tabs exist, it is selected once they do. */
    fun selectTab(id: String) {
        // Also null when the id is not among the current modules, so the id waits for a rebuild.
        val index = if (isInitialized) indexOf(id) else null
        if (index != null) {
            mBinding.viewPager.currentItem = index
        } else {
            pendingTabId = id
        }
    }

    /** Light status bar text while the banner background is behind it. */
    fun useLightStatusBar(): Boolean {
        return bannerSelected
    }
}
