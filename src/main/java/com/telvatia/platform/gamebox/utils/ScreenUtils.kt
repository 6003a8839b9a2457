/*
 * Gives the screen size in pixels from the display metrics and the status bar height from the
 * platform's status_bar_height dimension.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int = DensityUtil.dip2px(context, dpValue)

    /** Height of the status bar in px, 0 when unknown. */
    @JvmStatic
    fun getStatusHeight(context: Context?): Int {
        if (context == null) return 0
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when no such resource exists, hence 0 for unknown.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
