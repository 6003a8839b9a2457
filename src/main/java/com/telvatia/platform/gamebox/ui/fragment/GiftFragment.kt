package com.telvatia.platform.gamebox.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.adapter.FragmentListAdapter
import app.databinding2.MainTabBinding
import com.telvatia.platform.gamebox.ui.activity.GiftAlreadyActivity
import com.telvatia.platform.gamebox.ui.activity.GiftClassifyActivity
import com.telvatia.platform.gamebox.ui.activity.SearchActivity
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.qt.wfsy.R

class GiftFragment : BaseFragment<BaseViewModel, MainTabBinding>() {

    private fun setClickListeners() {

        mBinding.logoIv.setOnClickListener {
            GiftClassifyActivity.startThisActivity(mActivity)
        }

        mBinding.mineLayout.setOnClickListener {
            SearchActivity.startThisActivity(mActivity, 1)
        }

        mBinding.homeLayout.setOnClickListener {
            GiftAlreadyActivity.startThisActivity(mActivity)
        }
    }

    private fun initTabs() {

        (mBinding.topFy.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ScreenUtils.getStatusHeight(context)

        val fragments = mutableListOf<Fragment>()
        val newestFragment = GiftNewestFragment()
        fragments.add(newestFragment)

        // One title per fragment. This array and the fragments list must keep the same length and
        // order.
        val tabs = arrayOf("最新礼包")
        mBinding.viewPager.adapter = FragmentListAdapter(childFragmentManager, fragments)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabs)
        // The starting tab's title is shown at 17sp and bold.
        mBinding.tabLayout.getTitleView(mBinding.tabLayout.currentTab).setTextSize(17f)
        mBinding.tabLayout.getTitleView(mBinding.tabLayout.currentTab).typeface = Typeface.defaultFromStyle(Typeface.BOLD)


        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The selected title is set to 17sp, but only position 0 is set to bold.
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.getTitleView(position).setTextSize(17f)
                when(position) {
                    0 ->
                        mBinding.tabLayout.getTitleView(position).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

        })
        // initialTab must hold a numeric string. A null value throws here, and a non-numeric one
        // fails toInt.
        mBinding.viewPager.currentItem = initialTab!!.toInt()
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
         * This is companion state, shared by every instance. Whichever newInstance or
         * setInitialTab call ran last decides the starting tab.
         */
        private var initialTab: String? = "0"


        fun newInstance(type: String?): GiftFragment {
            // A null type falls back to the first tab, "0".
            setInitialTab(type ?: "0")
            val fragment = GiftFragment()
            return fragment
        }

        fun setInitialTab(type: String?) {
            this.initialTab = type
        }

    }


}
