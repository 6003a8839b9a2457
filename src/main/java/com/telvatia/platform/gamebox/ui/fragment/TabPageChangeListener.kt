/*
 * Restyles the tab strip whenever the pager selects a page, enlarging and bolding the selected
 * tab's text.
 */
package com.telvatia.platform.gamebox.ui.fragment


import android.graphics.Typeface
import androidx.viewpager.widget.ViewPager
import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout

class TabPageChangeListener(val tabLayout: SlidingTabLayout, val tabTitles: List<String>) :
    ViewPager.OnPageChangeListener {
    /**
     * Only a selection restyles the tabs; scroll state and scroll offsets are ignored.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Restyles every tab on each selection: the selected tab is 17sp bold and all others are 14sp
     * normal. getTabView is called once per title, so tabTitles must match the tab count.
     */
    override fun onPageSelected(position: Int) {
        for (i in tabTitles.indices) {
            val tv = tabLayout.getTabView(i)
            // For example, with three titles and position 1, tab 1 becomes 17sp bold while tabs 0
            // and 2 return to 14sp normal, which undoes the previous selection's style.
            if (position == i) {
                tv.textSize = 17F
                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tv.textSize = 14F
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }
}
