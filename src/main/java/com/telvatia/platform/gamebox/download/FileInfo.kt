/*
 * Mutable progress record for one download, stored and reloaded row by row by DbHolder. copy
 * returns a separate instance with the same six values, so a snapshot can be passed on while the
 * original keeps changing.
 */
package com.telvatia.platform.gamebox.download

/**
 * The state of one download: id is the game id (also its LiveDataBus key), downloadLocation the bytes on disk,
 * size the whole file's bytes (0 until the server has answered).
 */
class FileInfo(
    var id: String,
    var downloadUrl: String,
    var filePath: String,
    var size: Long = 0,
    var downloadLocation: Long = 0,
    var downloadStatus: Int = DownloadConstant.STATUS_NONE
) {
    fun copy(): FileInfo = FileInfo(id, downloadUrl, filePath, size, downloadLocation, downloadStatus)

    override fun toString(): String {
        return "FileInfo{id=$id, downloadUrl=$downloadUrl, filePath=$filePath, size=$size, " +
                "downloadLocation=$downloadLocation, downloadStatus=$downloadStatus}"
    }
}
