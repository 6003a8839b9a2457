/*
 * Implements Serializable, so all three values must stay serializable. toString shows the file by
 * its absolute path.
 */
package com.telvatia.platform.gamebox.download.bean

import java.io.File
import java.io.Serializable

/**
 * What to download and where: url into file, published under action (the game id).
 */
class DownloadInfo(val url: String, val file: File, val action: String) : Serializable {
    override fun toString(): String {
        return "DownloadInfo{url='$url', file=${file.absolutePath}, action='$action'}"
    }
}
