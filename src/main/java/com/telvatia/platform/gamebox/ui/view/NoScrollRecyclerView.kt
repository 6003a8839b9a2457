/*
 * Measures a RecyclerView to its full content height and leaves scrolling to an enclosing parent.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that does not scroll itself: it measures to the height of all its items and leaves
 * scrolling to the scrolling parent it sits in.
 */
class NoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The huge AT_MOST bound replaces the parent's height so all rows are measured; shr 2
        // keeps the size clear of the two top bits MeasureSpec uses for the mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
