/*
 * Saves into a share folder of the external cache, or of the internal cache when there is none,
 * naming each file by the MD5 of its full URL. The bytes go to a .part file that is renamed only
 * after a complete copy, so the existing-file check never returns a half-written file.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.util.Log
import com.telvatia.common.utils.SecurityUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches a file (an image to share) into the app's cache and gives its local path. It blocks, so call it off the
 * main thread (a page's JavaScript calls come on the bridge thread).
 */
object FileDownload {

    private const val TAG = "FileDownload"
    private const val TIMEOUT_MS = 15_000

    /** The local path of url's file, fetched once per url; "" when it can't be fetched. */
    fun downloadFile(context: Context, url: String): String {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "share")
        if (!dir.exists()) dir.mkdirs()
        val name = url.substringBefore('?').substringAfterLast('/')
        // The extension of the last path segment is kept only at 1 to 4 chars: b.jpeg?v=2 gives
        // jpeg, while img or a.backup give png.
        val ext = name.substringAfterLast('.', "").takeIf { it.length in 1..4 } ?: "png"
        val file = File(dir, SecurityUtils.getMD5Str(url) + "." + ext)
        if (file.exists() && file.length() > 0) return file.absolutePath
        val part = File(dir, file.name + ".part")
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            // Any status other than 200 ends in the failure branch below.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP " + connection.responseCode)
            }
            connection.inputStream.use { input -> FileOutputStream(part).use { input.copyTo(it) } }
            if (!part.renameTo(file)) throw IOException("cannot keep " + file)
            file.absolutePath
        } catch (e: IOException) {
            Log.e(TAG, "download $url failed: ${e.message}")
            // A malformed URL throws MalformedURLException, an IOException, so it also ends here,
            // with any partial file removed and "" returned.
            part.delete()
            ""
        } finally {
            connection?.disconnect()
        }
    }
}
