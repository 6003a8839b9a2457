/*
 * Copies FileInfo download updates onto the DownLoadButton whose mAction equals the file id. Once
 * a completed download reaches 100 percent outside manager mode, the button's text becomes 安装.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.DownloadConstant
import com.telvatia.platform.gamebox.download.FileInfo
import com.qt.wfsy.R

internal class DownloadButtonStatusObserver constructor(private val button: DownLoadButton) : Observer<FileInfo> {

    override fun onChanged(fileInfo: FileInfo) {
        if (!TextUtils.equals(button.mAction,fileInfo.id)){
            return
        }
        button.setDownloadStatus(fileInfo.downloadStatus)
        // A paused update stops here, after its status is stored, so the current label stays as it
        // is.
        if (fileInfo.downloadStatus == DownloadConstant.STATUS_PAUSE) return
        // The percent is location divided by size, times 100, then truncated. For example, 999 of
        // 1000 bytes gives 99, so only a fully written file counts as 100.
        if (((fileInfo.downloadLocation * 1.0 / fileInfo.size).toFloat() * 100).toInt() == 100 && button.getDownloadStatus() == DownloadConstant.STATUS_COMPLETE&&!button.isManagerMode()) {
            val tv: TextView = button.findViewById<TextView>(R.id.download_tv)!!
            tv.setText("安装")
        }
    }
}
