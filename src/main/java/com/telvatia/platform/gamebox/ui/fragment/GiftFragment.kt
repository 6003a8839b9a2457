/*
 * Builds the gift screen: a three-page pager of the newest, VIP and classify gift fragments under
 * a top bar pushed below the status bar, plus buttons that open the catalog, gift search and
 * received-gifts screens. The start page comes from `initialTab`, a companion field shared by
 * every instance. `newInstance` or `setInitialTab` stores it, and `initTabs` reads it only when
 * the view is built. The value in place at that moment therefore decides the page shown.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.adapter.FragmentListAdapter
import app.databinding2.FragmentGiftBinding
import com.telvatia.platform.gamebox.ui.activity.GiftAlreadyActivity
import com.telvatia.platform.gamebox.ui.activity.GiftClassifyActivity
import com.telvatia.platform.gamebox.ui.activity.SearchActivity
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.qt.wfsy.R

class GiftFragment : BaseFragment<BaseViewModel, FragmentGiftBinding>() {

    private fun setClickListeners() {

        mBinding.catalogIv.setOnClickListener {
            GiftClassifyActivity.startThisActivity(mActivity)
        }

        mBinding.searchLy.setOnClickListener {
            SearchActivity.startThisActivity(mActivity, SearchActivity.TYPE_GIFT)
        }

        mBinding.giftReceivedLy.setOnClickListener {
            GiftAlreadyActivity.startThisActivity(mActivity)
        }
    }

    private fun initTabs() {

        (mBinding.topFy.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ScreenUtils.getStatusHeight(context)

        // The list order is the page order and must match the `tabs` titles one to one: index 0 is
        // newest, 1 is VIP, 2 is classify.
        val fragments = mutableListOf<Fragment>()
        fragments.add(GiftNewestFragment())
        fragments.add(GiftVipFragment())
        fragments.add(GiftClassifyFragment())

        val tabs = arrayOf("最新礼包", "VIP礼包", "礼包分类")
        mBinding.viewPager.adapter = FragmentListAdapter(childFragmentManager, fragments)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabs)
        // Only the page that is current at setup gets styled here. The page-change listener
        // restyles titles only when the page later changes.
        mBinding.tabLayout.getTitleView(mBinding.tabLayout.currentTab).setTextSize(17f)
        mBinding.tabLayout.getTitleView(mBinding.tabLayout.currentTab).typeface = Typeface.defaultFromStyle(Typeface.BOLD)


        // The selected title is 17sp bold, the others 14sp normal.
        mBinding.viewPager.addOnPageChangeListener(TabPageChangeListener(mBinding.tabLayout, tabs.toList()))
        // A missing or non-numeric initialTab starts on the first tab.
        mBinding.viewPager.currentItem = initialTab?.toIntOrNull() ?: 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_gift
    }

    override fun initView(state: Bundle?, content: View?) {
        initTabs()
        setClickListeners()
    }

    companion object {
        /**
         * This is static state, so one call affects every `GiftFragment` built afterwards. The
         * default "0" opens the first page.
         */
        private var initialTab: String? = "0"


        /**
         * A null `type` is stored as "0". Because the value is stored before construction, the new
         * fragment picks it up in `initTabs`.
         */
        fun newInstance(type: String?): GiftFragment {
            setInitialTab(type ?: "0")
            return GiftFragment()
        }

        /**
         * Calling this after `initTabs` has run does not move an existing pager; it only affects
         * views built later.
         */
        fun setInitialTab(type: String?) {
            this.initialTab = type
        }

    }


}
