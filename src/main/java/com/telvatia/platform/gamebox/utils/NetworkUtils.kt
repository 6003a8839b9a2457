/*
 * Reports connectivity from ConnectivityManager's active network info.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** Whether an active network is connected. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) return false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // No active network, no service or no context all count as offline.
        return cm.activeNetworkInfo?.isConnected == true
    }
}
