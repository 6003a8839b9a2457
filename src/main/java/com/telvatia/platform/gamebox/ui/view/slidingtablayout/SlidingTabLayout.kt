/*
 * Fills a LinearLayout inside the scroll view with one TextView per title. A single selected index
 * drives the text colours, the bar drawn in dispatchDraw and the scroll position. Taps go through
 * currentTab into the pager, and pager changes come back through a page listener, which also
 * scrolls the tab into view. setViewPager must be called before any tabs exist, and calling it
 * again swaps pagers and rebuilds every tab.
 */
package com.telvatia.platform.gamebox.ui.view.slidingtablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * Horizontally scrolling strip of title tabs tied to a ViewPager: a tap on a tab shows its page,
 * a page change selects its tab, and a bar is drawn under the selected tab.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val tabsContainer = LinearLayout(context)
    private val density = resources.displayMetrics.density
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFF6A00.toInt() }
    private var viewPager: ViewPager? = null
    private var selected = 0

    var textSelectColor = 0xFF333333.toInt()
    var textUnselectColor = 0xFF999999.toInt()

    /** The selected tab; setting it shows that page of the ViewPager. */
    var currentTab: Int
        get() = selected
        set(value) {
            // If this changes the pager's page, the page listener also runs and scrolls the tab
            // into view.
            selected = value
            viewPager?.currentItem = value
            updateTabSelection()
        }

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selected = position
            updateTabSelection()
            scrollToSelected()
        }
    }

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        setWillNotDraw(false)
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(vp: ViewPager, titles: Array<String>) {
        // Unhooks any earlier pager so it no longer moves this strip.
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = vp
        vp.addOnPageChangeListener(pageListener)
        tabsContainer.removeAllViews()
        val pad = (12 * density).toInt()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tab.setPadding(pad, 0, pad, 0)
            tab.setOnClickListener { currentTab = index }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // Clamped to the titles: pager item 5 with 3 titles selects 2. maxOf keeps the range valid
        // for an empty array, where coerceIn would otherwise throw.
        selected = vp.currentItem.coerceIn(0, maxOf(titles.size - 1, 0))
        updateTabSelection()
    }

    /**
     * tab must be in 0 until tabCount; otherwise getChildAt gives null and the cast fails.
     */
    fun getTitleView(tab: Int): TextView = tabsContainer.getChildAt(tab) as TextView

    fun getTabView(tab: Int): TextView = getTitleView(tab)

    val tabCount: Int get() = tabsContainer.childCount

    private fun updateTabSelection() {
        for (i in 0 until tabsContainer.childCount) {
            getTitleView(i).setTextColor(if (i == selected) textSelectColor else textUnselectColor)
        }
        // Redraws so the bar moves under the new tab.
        invalidate()
    }

    private fun scrollToSelected() {
        val tab = tabsContainer.getChildAt(selected) ?: return
        // Centres the tab: a tab at left 300, 80 wide, in a 360px strip scrolls to 300 - 140 =
        // 160.
        smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = tabsContainer.getChildAt(selected) ?: return
        val barWidth = 16 * density
        val barHeight = 3 * density
        // The bar is 16dp wide and 3dp tall, 2dp above the bottom: at density 2 and height 88 it
        // spans y 78 to 84.
        val center = tabsContainer.left + (tab.left + tab.right) / 2f
        canvas.drawRoundRect(
            center - barWidth / 2, height - barHeight - 2 * density, center + barWidth / 2, height - 2 * density,
            barHeight / 2, barHeight / 2, indicatorPaint
        )
    }
}
