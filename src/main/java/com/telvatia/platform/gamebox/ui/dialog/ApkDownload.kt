/*
 * Starts an APK download and installs the file when it finishes. A forever observer on the id's
 * LiveDataBus channel passes every FileInfo step to onProgress. On complete it removes itself and
 * calls the installer with the downloaded path. On fail it only removes itself.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.content.Context
import android.os.Environment
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.DownloadConstant
import com.telvatia.platform.gamebox.download.DownloadHelper
import com.telvatia.platform.gamebox.download.FileInfo
import com.telvatia.platform.gamebox.utils.PackageUtil
import java.io.File

/**
 * Downloads an APK through the app's download engine (progress on LiveDataBus under id) and opens the installer
 * once it is complete (from context, an activity: the installer needs one); onProgress hears every step until then.
 */
internal object ApkDownload {

    fun start(context: Context, url: String, id: String, onProgress: (FileInfo) -> Unit) {
        val app = context.applicationContext
        // Uses the app's external downloads directory, falling back to internal files when
        // external storage is unavailable.
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir
        val channel = LiveDataBus.getInstance().with(id)
        // The observer forwards each step before checking the status, so onProgress also sees the
        // final complete or fail step.
        val observer = object : Observer<FileInfo> {
            override fun onChanged(value: FileInfo) {
                onProgress(value)
                when (value.downloadStatus) {
                    DownloadConstant.STATUS_COMPLETE -> {
                        channel.removeObserver(this)
                        PackageUtil.install(context, value.filePath)
                    }
                    DownloadConstant.STATUS_FAIL -> channel.removeObserver(this)
                }
            }
        }
        // Subscribes before submitting. Because observeForever is not tied to a lifecycle, the
        // observer stays until a complete or fail status removes it. The file is named after id,
        // so id "g42" is saved as g42.apk.
        channel.observeForever(observer)
        DownloadHelper.getInstance().addTask(url, File(dir, "$id.apk"), id).submit(app)
    }
}
