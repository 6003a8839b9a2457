/*
 * handle takes one command per call. Add starts a Task on a three-thread pool. Pause asks a
 * running Task to stop at its next read, or marks a stored download paused. Remove cancels the
 * Task and deletes its record. A Task resumes from the stored FileInfo when url, path and file
 * still agree, requests the rest with Range, copies in 8 KiB reads and publishes progress at most
 * every 200 ms. The tasks map holds at most one Task per id, and a Task removes itself when it
 * ends.
 */
package com.telvatia.platform.gamebox.download

import android.content.Context
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.bean.DownloadInfo
import com.telvatia.platform.gamebox.download.bean.RequestInfo
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.download.utils.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the downloads of the process, one task per id, over HTTP with resume (Range) from the bytes already on
 * disk. Every change of state is saved in DbHolder and posted on LiveDataBus: FileInfo under the id, the whole
 * percent under "<id>.special".
 */
internal object DownloadEngine {

    private const val BUFFER_SIZE = 8 * 1024
    private const val PUBLISH_INTERVAL_MS = 200L
    private const val TIMEOUT_MS = 15_000

    /**
     * At most three downloads copy at once, and later adds wait in the queue as WAIT.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(3) { r ->
        Thread(r, "download").apply { isDaemon = true }
    }
    private val tasks = HashMap<String, Task>()

    fun handle(context: Context, request: RequestInfo) {
        LogUtils.i(request.toString())
        val info = request.downloadInfo
        val db = DbHolder(context)
        when (request.dictate) {
            DownloadConstant.DICTATE_ADD -> synchronized(tasks) {
                // A second add while a task is waiting or copying is ignored, but a paused,
                // cancelled or finished task is replaced.
                if (tasks[info.action]?.isActive() == true) return
                val task = Task(db, info)
                tasks[info.action] = task
                // WAIT is saved and posted before queueing, so the button changes even while all
                // three threads are busy.
                task.publish(task.fileInfo.apply { downloadStatus = DownloadConstant.STATUS_WAIT })
                executor.execute(task)
            }
            DownloadConstant.DICTATE_PAUSE -> {
                val task = synchronized(tasks) { tasks[info.action] }
                if (task != null && task.isActive()) {
                    task.pause()
                } else {
                    // Nothing running: a stored download is marked paused so its button offers to resume.
                    db.getFileInfo(info.action)?.takeIf { it.downloadStatus != DownloadConstant.STATUS_COMPLETE }?.let {
                        it.downloadStatus = DownloadConstant.STATUS_PAUSE
                        db.saveFileInfo(it)
                        post(it)
                    }
                }
            }
            DownloadConstant.DICTATE_REMOVE -> {
                // A cancelled task returns at its next check without saving, and a later add finds
                // no record and deletes any leftover file first.
                synchronized(tasks) { tasks.remove(info.action) }?.cancel()
                db.deleteFileInfo(info.action)
            }
        }
    }

    private fun post(info: FileInfo) {
        // A copy is posted because the task keeps changing its FileInfo, and postValue lets the
        // download threads call this.
        LiveDataBus.getInstance().with(info.id).postValue(info.copy())
        // A whole percent: 512 of 2048 bytes posts 25. Skipped while the size is 0 or -1, which
        // also avoids dividing by zero.
        if (info.size > 0) {
            LiveDataBus.getInstance().with(info.id + ".special").postValue((info.downloadLocation * 100 / info.size).toInt())
        }
    }

    private class Task(private val db: DbHolder, private val info: DownloadInfo) : Runnable {

        val fileInfo: FileInfo = startInfo()

        /**
         * Volatile, because handle sets them on the caller's thread while the copying thread reads
         * them.
         */
        @Volatile private var paused = false
        @Volatile private var cancelled = false
        @Volatile private var finished = false

        fun isActive() = !finished && !paused && !cancelled

        fun pause() {
            paused = true
        }

        fun cancel() {
            cancelled = true
        }

        fun publish(state: FileInfo) {
            db.saveFileInfo(state)
            post(state)
        }

        /** The stored state of the same url and file, or a fresh one (and no stale file). */
        private fun startInfo(): FileInfo {
            val stored = db.getFileInfo(info.action)
            // Resumes only when url, path and file all still agree, and the stored progress is
            // replaced by the file's real length.
            if (stored != null && stored.downloadUrl == info.url && stored.filePath == info.file.absolutePath && info.file.exists()) {
                stored.downloadLocation = info.file.length()
                return stored
            }
            // Otherwise it starts from zero, deleting the file so that old bytes are never
            // appended to.
            if (info.file.exists()) info.file.delete()
            return FileInfo(info.action, info.url, info.file.absolutePath)
        }

        override fun run() {
            try {
                download()
            } catch (e: IOException) {
                LogUtils.e("download ${info.action} failed: ${e.message}")
                // A failure after cancel is not reported, since the record is being deleted.
                if (!cancelled) {
                    fileInfo.downloadStatus = DownloadConstant.STATUS_FAIL
                    publish(fileInfo)
                }
            } finally {
                finished = true
                synchronized(tasks) {
                    // Removes only its own entry, so a newer task added for the same id is left in
                    // place.
                    if (tasks[info.action] === this) tasks.remove(info.action)
                }
            }
        }

        private fun download() {
            val file = info.file
            file.parentFile?.let { if (!it.exists()) it.mkdirs() }
            var done = if (file.exists()) file.length() else 0L
            // A stored complete download whose file still has the full size is republished without
            // any request.
            if (fileInfo.downloadStatus == DownloadConstant.STATUS_COMPLETE && fileInfo.size > 0 && done == fileInfo.size) {
                publish(fileInfo)
                return
            }
            val connection = URL(info.url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            // With 3000 bytes on disk this sends bytes=3000-, asking only for the rest.
            if (done > 0) connection.setRequestProperty("Range", "bytes=$done-")
            try {
                val code = connection.responseCode
                val append: Boolean
                when {
                    code == HttpURLConnection.HTTP_PARTIAL -> {
                        append = true
                        // The total is the bytes on disk plus this body: 3000 + 7000 = 10000.
                        fileInfo.size = done + connection.contentLengthLong
                    }
                    // The server ignored Range and sends the whole file, so the file is rewritten
                    // from its start.
                    code == HttpURLConnection.HTTP_OK -> {
                        append = false
                        done = 0
                        fileInfo.size = connection.contentLengthLong
                    }
                    code == 416 && done > 0 -> {
                        // The file on disk is already whole.
                        complete(done)
                        return
                    }
                    else -> throw IOException("HTTP $code for ${info.url}")
                }
                fileInfo.downloadLocation = done
                fileInfo.downloadStatus = DownloadConstant.STATUS_LOADING
                publish(fileInfo)
                connection.inputStream.use { input ->
                    FileOutputStream(file, append).use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var last = System.currentTimeMillis()
                        while (true) {
                            // Checked before each read, so pause or cancel takes effect within one
                            // buffer, or after a blocked read ends, at most the 15 s timeout.
                            if (cancelled) return
                            if (paused) {
                                fileInfo.downloadLocation = done
                                fileInfo.downloadStatus = DownloadConstant.STATUS_PAUSE
                                publish(fileInfo)
                                return
                            }
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val now = System.currentTimeMillis()
                            // With a read every 50 ms, progress is saved and posted on about every
                            // fourth read.
                            if (now - last >= PUBLISH_INTERVAL_MS) {
                                last = now
                                fileInfo.downloadLocation = done
                                publish(fileInfo)
                            }
                        }
                    }
                }
                // With a known length, a short body goes to run as a failure, but with length -1
                // whatever arrived counts as complete.
                if (fileInfo.size > 0 && done < fileInfo.size) throw IOException("connection closed at $done of ${fileInfo.size}")
                complete(done)
            } finally {
                connection.disconnect()
            }
        }

        private fun complete(bytes: Long) {
            // The size becomes the bytes actually on disk, which settles an unknown length.
            fileInfo.size = bytes
            fileInfo.downloadLocation = bytes
            fileInfo.downloadStatus = DownloadConstant.STATUS_COMPLETE
            publish(fileInfo)
        }
    }
}
