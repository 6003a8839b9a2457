/*
 * Serializable pairing of an integer command code with its DownloadInfo, whose text form shows the
 * code through the DebugUtils description.
 */
package com.telvatia.platform.gamebox.download.bean

import android.util.Log
import com.telvatia.platform.gamebox.download.utils.DebugUtils
import java.io.Serializable

class RequestInfo(val dictate: Int, val downloadInfo: DownloadInfo) :
    Serializable {
    override fun toString(): String {
        // Each toString call also writes the same text to the error log under a fixed tag before
        // returning it.
        Log.e("fdsgfcg", "RequestInfo{" +
                "dictate=" + DebugUtils.getRequestDictateDesc(dictate) +
                ", downloadInfo=" + downloadInfo +
                '}')
        return "RequestInfo{" +
                "dictate=" + DebugUtils.getRequestDictateDesc(dictate) +
                ", downloadInfo=" + downloadInfo +
                '}'
    }
}
