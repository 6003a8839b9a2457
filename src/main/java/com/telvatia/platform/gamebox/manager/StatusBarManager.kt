/*
 * setStatusBarColor clears the translucent flag so the window draws its own status bar background.
 * It then sets the colour from a resource id and sets the icon tone. setIsDark changes only the
 * light-status-bar bit of the decor view's flags and keeps the other bits. It does nothing below
 * Android M.
 */
package com.telvatia.platform.gamebox.manager

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat

/**
 * Status bar colour and icon tone (dark icons on a light bar, from Android M).
 */
object StatusBarManager {

    @JvmStatic
    fun setIsDark(activity: Activity, isDark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (isDark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorId: Int, isDark: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, colorId)
        setIsDark(activity, isDark)
    }
}
