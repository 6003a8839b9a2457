/*
 * On each page change, makes the selected tab title larger and bold, resets the others, and sets
 * bannerSelected from the state last stored by banner-top events. The scroll callbacks do nothing.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.graphics.Typeface
import androidx.viewpager.widget.ViewPager

import java.util.ArrayList

class HomePageChangeListener(val fragment: HomeFragment, val tabTitles: ArrayList<out Any>) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * The loop runs over tabTitles' indices, so the tab layout needs at least that many tab views.
     */
    override fun onPageSelected(position: Int) {
        for (i in tabTitles.indices) {
            val tv = fragment.mBinding.tabLayout.getTabView(i)
            if (position == i) {
                tv.textSize = 17F
                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tv.textSize = 14F
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        // bannerSelected takes bannerTop only when the new page is the tab that last reported; any
        // other page clears it.
        fragment.bannerSelected =
            if (position == fragment.bannerIndex) fragment.bannerTop else false
    }
}
