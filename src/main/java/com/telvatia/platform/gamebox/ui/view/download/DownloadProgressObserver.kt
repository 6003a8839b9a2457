/*
 * Drives a DownLoadProgress from FileInfo updates whose id equals its mAction. It maps the status
 * and percent to a label and bar, then saves or refreshes the matching DownloadRealmModel through
 * the insert or update transaction. Those transactions read the model back from the progress view,
 * so setDownloadModel must run before either one executes.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.text.TextUtils
import android.util.Log
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.DownloadConstant
import com.telvatia.platform.gamebox.download.FileInfo
import com.telvatia.platform.gamebox.helper.RealmHelper
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import com.qt.wfsy.R

/**
 * 下载进度更新，监听下载的状态，比如等待中、下载中、暂停中、失败中等..
 */
internal class DownloadProgressObserver constructor(val progress: DownLoadProgress,val name:String?) : Observer<FileInfo> {

    override fun onChanged(fileInfo: FileInfo) {
        if (!TextUtils.equals(progress.mAction,fileInfo.id)){
            return
        }
        progress.setDownloadStatus(fileInfo.downloadStatus)
        // Paused updates only record the status and skip both the label change and the database
        // write.
        if (fileInfo.downloadStatus == DownloadConstant.STATUS_PAUSE) return
        // A failed download returns the view to the blue 下载 state with status NONE, and writes
        // nothing to the database.
        if(fileInfo.downloadStatus == DownloadConstant.STATUS_FAIL){
            progress.applyBlueStatus("下载")
            progress.setDownloadStatus(DownloadConstant.STATUS_NONE)
            return
        }
        // For example, 512 of 1024 bytes gives 50, which becomes both the bar value and the dark
        // 50% label below.
        val percent = ((fileInfo.downloadLocation * 1.0 / fileInfo.size).toFloat() * 100).toInt()
        val bar: ProgressBar? = progress.findViewById(R.id.download_pb)
        bar?.progress = percent
        // 安装 needs both a complete status and exactly 100 percent; a complete status at 99 still
        // shows 99%.
        if (percent == 100 && progress.getDownloadStatus() == DownloadConstant.STATUS_COMPLETE) {
            Log.e("fdsgfcg","安装=====================11111")
            progress.applyBlueStatus("安装")
        } else if (progress.getDownloadStatus() == DownloadConstant.STATUS_PAUSE) {
            Log.e("fdsgfcg","继续=====================111112")
            progress.applyDarkStatus("继续")
        } else {
            progress.applyDarkStatus("${percent}%")
        }
        // 查询本地已保存的下载记录
        val query = RealmHelper.getInstance().where(DownloadRealmModel::class.java)
        query.equalTo("id", progress.mAction)
        progress.setDownloadModel(query.findFirst())
        // An existing record is rewritten only when the download URL, file name, package name or
        // icon differs from it, so repeated progress updates do not start a write each time.
        if (progress.getDownloadModel() != null) {
            if (!TextUtils.equals(progress.mDownloadUrl, progress.getDownloadModel()?.downloadUrl) || !TextUtils.equals(progress.mFile.name, progress.getDownloadModel()?.name) || !TextUtils.equals(progress.mPackName, progress.getDownloadModel()?.packName) || !TextUtils.equals(progress.mIcon, progress.getDownloadModel()?.icon)) RealmHelper.getInstance().executeTransaction(UpdateDownloadModelTransaction(this))
        } else if (!TextUtils.isEmpty(progress.mAction)) {
            progress.setDownloadModel(DownloadRealmModel())
            progress.getDownloadModel()?.setId(progress.mAction)
            progress.getDownloadModel()?.setDownloadUrl(progress.mDownloadUrl)
            progress.getDownloadModel()?.setName(name)
            progress.getDownloadModel()?.setPackName(progress.mPackName)
            progress.getDownloadModel()?.setIcon(progress.mIcon)
            RealmHelper.getInstance().executeTransaction(InsertDownloadModelTransaction(this))
        }
    }
}
