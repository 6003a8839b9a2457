/*
 * Holds the download states stored in FileInfo and the commands a RequestInfo carries to
 * DownloadEngine.handle.
 */
package com.telvatia.platform.gamebox.download

/**
 * Codes shared by the download stack and the download buttons.
 */
object DownloadConstant {
    // FileInfo.downloadStatus
    const val STATUS_NONE = 0
    const val STATUS_WAIT = 43
    const val STATUS_LOADING = 44
    const val STATUS_PAUSE = 45
    const val STATUS_COMPLETE = 46
    const val STATUS_FAIL = 47

    // RequestInfo.dictate
    const val DICTATE_ADD = 1
    const val DICTATE_PAUSE = 2
    const val DICTATE_REMOVE = 3
}
