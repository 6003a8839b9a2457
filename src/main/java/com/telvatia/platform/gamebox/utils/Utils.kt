/*
 * Reads the app's own manifest meta-data to find its distribution channel.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.content.pm.PackageManager

object Utils {
    /**
     * The distribution channel, from the manifest meta-data "CHANNEL"; null when not set.
     */
    @JvmStatic
    fun getAgent(context: Context): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // metaData is null when the manifest declares none, giving null; a number value comes
            // back as its string form.
            info.metaData?.get("CHANNEL")?.toString()
        } catch (e: Exception) {
            null
        }
    }
}
