/*
 * Keeps a DownLoadProgress label in step with install and removal broadcasts for its own package.
 * Events are ignored unless the view has a package name equal to the event's. On PACKAGE_REMOVED
 * the status is restored from the stored download record and the text chosen from it. Any other
 * action is treated as an install, setting status 1 and the text 打开.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.DownloadConstant
import com.telvatia.platform.gamebox.download.FileInfo
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.model.event.AppInstallEvent
import com.qt.wfsy.R

/**
 * 应用安装/卸载监听.
 */
internal class DownloadProgressInstallObserver constructor(private val progress: DownLoadProgress) : Observer<AppInstallEvent> {

    override fun onChanged(installEvent: AppInstallEvent) {
        // Views with no package name never react, since no event can be matched to them.
        if (TextUtils.isEmpty(progress.mPackName)) {
            return
        }
        if (!TextUtils.equals(progress.mPackName, installEvent.packageName)) {
            return
        }
        val fileInfo: FileInfo?
        if (TextUtils.equals(installEvent.action, "android.intent.action.PACKAGE_REMOVED")) {
            // On removal the status is reloaded from the stored FileInfo for mAction, falling back
            // to 0 (下载) when none is kept.
            fileInfo = DbHolder(progress.getContext()).getFileInfo(progress.mAction)
            progress.setDownloadStatus(if (fileInfo != null) fileInfo.downloadStatus else DownloadConstant.STATUS_NONE)
            // Nothing downloaded: the button offers the download again instead of still reading 打开.
            if (fileInfo == null) progress.applyBlueStatus("下载")
            // A completed stored download is labelled 安装, because the file is still recorded as
            // done even though the app was removed.
            if (progress.getDownloadStatus() == DownloadConstant.STATUS_COMPLETE) {
                Log.e("fdsgfcg","安装=====================11111")
                val tv:TextView? = progress.findViewById(R.id.download_tv)
                tv?.text = "安装"
            } else if (progress.getDownloadStatus() == DownloadConstant.STATUS_PAUSE || progress.getDownloadStatus() == DownloadConstant.STATUS_LOADING) {
                val tv:TextView? = progress.findViewById(R.id.download_tv)
                // Paused and loading downloads are told apart by the current text color: text in
                // color_333333 becomes 继续, any other color becomes 下载.
                if (tv?.getCurrentTextColor() == progress.getResources().getColor(R.color.color_333333)) {
                    Log.e("fdsgfcg","安装=====================22222")
                    tv?.text = "继续"
                } else {
                    Log.e("fdsgfcg","安装=====================333333")
                    tv?.text = "下载"
                }
            }
        } else {
            // Any action other than removal lands here, using the same status 1 and 打开 that the
            // lifecycle observer sets for an installed app.
            val tv:TextView? = progress.findViewById(R.id.download_tv)
            tv?.text = "打开"
            progress.setDownloadStatus(1)
        }
    }
}
