/*
 * Stops a ViewPager from reacting to touch and makes its one-argument page change jump straight to
 * the page.
 */
package com.telvatia.platform.gamebox.ui.view.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that does not follow swipes; pages change only through setCurrentItem, without the
 * slide animation.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Never intercepting leaves touches to the pages' own views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun setCurrentItem(item: Int) {
        // Only this form is changed; the two-argument call keeps the smooth flag it is given.
        super.setCurrentItem(item, false)
    }
}
