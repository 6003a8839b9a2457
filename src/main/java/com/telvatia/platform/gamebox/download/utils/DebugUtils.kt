/*
 * Turns a dictate code into a short readable word. Any code other than the three known ones prints
 * as unknown followed by the number.
 */
package com.telvatia.platform.gamebox.download.utils

import com.telvatia.platform.gamebox.download.DownloadConstant

object DebugUtils {

    fun getRequestDictateDesc(dictate: Int): String {
        return when (dictate) {
            DownloadConstant.DICTATE_ADD -> "add"
            DownloadConstant.DICTATE_PAUSE -> "pause"
            DownloadConstant.DICTATE_REMOVE -> "remove"
            else -> "unknown($dictate)"
        }
    }
}
