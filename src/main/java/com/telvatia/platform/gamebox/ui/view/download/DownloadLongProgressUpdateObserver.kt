/*
 * Applies every FileInfo update it receives to a DownLoadLongProgress, with no id check. It sets
 * the bar and the percent text, marks the view complete with 打开 when its package is installed, and
 * at 100 percent hands off by clicking the progress view.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.text.TextUtils
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.FileInfo
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils
import com.qt.wfsy.R

/**
 * 下载进度更新.
 */
internal class DownloadLongProgressUpdateObserver constructor(private val progress: DownLoadLongProgress) : Observer<FileInfo> {

    override fun onChanged(fileInfo: FileInfo) {
        // Truncated percent of location over size, e.g. 250 of 1000 bytes gives 25.
        val percent = ((fileInfo.downloadLocation * 1.0 / fileInfo.size).toFloat() * 100).toInt()
        val bar: ProgressBar? = progress.findViewById(R.id.download_pb)
        val textView:TextView? = progress.findViewById(R.id.progress_tv)
        // Both download_pb and progress_tv must be present under this view, or these non-null
        // assertions throw.
        bar!!.progress = percent
        textView!!.text = "$percent%"
        Log.e("fdsgfcg","sgchszgczhscvh=============")
        Log.e("fdsgfcg","$percent%====================")
        // An installed package overrides the percent text just set: complete flag 1 and the label
        // 打开.
        if (!TextUtils.isEmpty(progress.packName)){
            if (CheckApkExistUtils.checkApkExist(progress.context, progress.packName!!)){
                progress.setCompleteFlag(1)
                val text =progress.findViewById<TextView>(R.id.progress_tv)!!
                text.text = "打开"
            }
        }
        // A finished download also sets flag 1 and 打开, whether or not the package is installed.
        // This happens on every update that reports 100 percent.
        if(percent == 100){
            Log.e("fdsgfcg","sbsbsbsb"+progress.mFile)
            Log.e("fdsgfcg","sbsbsbsb"+progress.packName)
            Log.e("fdsgfcg","sbsbsbsb"+progress.mDownloadUrl)
            progress.setCompleteFlag(1)
            val text =progress.findViewById<TextView>(R.id.progress_tv)!!
            text.text = "打开"

            // performClick runs whatever click handling the download_long_pg view found under this
            // one has, so the next step after completion is driven by that listener.
            val longProgress = progress.findViewById<DownLoadLongProgress>(R.id.download_long_pg)!!
            longProgress.performClick()
        }
    }
}
