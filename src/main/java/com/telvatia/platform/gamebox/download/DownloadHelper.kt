/*
 * Queues download commands and runs them as one batch. addTask, pauseTask and removeTask each
 * append a RequestInfo with its dictate code and return the helper, so calls can be chained.
 * submit then passes each queued request to DownloadEngine.handle in the order it was queued. The
 * queue belongs to the lazily built singleton and is guarded by its own lock.
 */
package com.telvatia.platform.gamebox.download

import android.content.Context
import com.telvatia.platform.gamebox.download.bean.DownloadInfo
import com.telvatia.platform.gamebox.download.bean.RequestInfo
import java.io.File

/**
 * Collects download requests (add, pause, remove) and hands them to the download engine on submit. Progress is
 * published on LiveDataBus under the request's action (the game id) as FileInfo.
 */
class DownloadHelper {

    private val requests = ArrayList<RequestInfo>()

    fun addTask(url: String, file: File, action: String): DownloadHelper {
        return request(DownloadConstant.DICTATE_ADD, url, file, action)
    }

    fun pauseTask(url: String, file: File, action: String): DownloadHelper {
        return request(DownloadConstant.DICTATE_PAUSE, url, file, action)
    }

    fun removeTask(url: String, file: File, action: String): DownloadHelper {
        return request(DownloadConstant.DICTATE_REMOVE, url, file, action)
    }

    private fun request(dictate: Int, url: String, file: File, action: String): DownloadHelper {
        synchronized(requests) {
            requests.add(RequestInfo(dictate, DownloadInfo(url, file, action)))
        }
        return this
    }

    /** Runs the requests collected so far, in order, and forgets them. */
    fun submit(context: Context) {
        // The copy and the clear happen under one lock, so a request queued at the same moment
        // lands in this batch or the next and is never dropped. The engine is called after the
        // lock is released.
        val batch = synchronized(requests) {
            ArrayList(requests).also { requests.clear() }
        }
        for (request in batch) {
            DownloadEngine.handle(context, request)
        }
    }

    companion object {
        private val shared: DownloadHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadHelper() }

        @JvmStatic
        fun getInstance(): DownloadHelper = shared
    }
}
