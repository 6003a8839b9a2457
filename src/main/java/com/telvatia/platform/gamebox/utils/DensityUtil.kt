/*
 * Converts between dp, sp and pixels using the context's display metrics.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun px2sp(context: Context, pxValue: Float): Float {
        return pxValue / context.resources.displayMetrics.scaledDensity
    }

    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        // The added 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
