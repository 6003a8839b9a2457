/*
 * Keeps a DownLoadButton's label and status in line with package install and removal events
 * delivered through a LiveData Observer. Events for other packages are ignored, and so is every
 * event when the button has no package name.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.DownloadConstant
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.model.event.AppInstallEvent
import kotlinx.android.synthetic.main.layout_download_btn.view.*

/**
 * app安装卸载监听
 */
internal class AppInstallObserver(private val button: DownLoadButton) : Observer<AppInstallEvent> {
    override fun onChanged(installEvent: AppInstallEvent) {
        if (!TextUtils.isEmpty(button.packageName) && TextUtils.equals(button.packageName, installEvent.packageName)) {
            // On removal, the label is rebuilt from the stored download record, so an already
            // downloaded apk offers install again. With no record, or with another status, the
            // label stays unchanged.
            if (TextUtils.equals(installEvent.action, "android.intent.action.PACKAGE_REMOVED")) {
                val dbHolder = DbHolder(button.context)
                val fileInfo = dbHolder.getFileInfo(button.mAction)
                if (fileInfo != null) {
                    button.downloadStatus = fileInfo.downloadStatus
                    if (button.downloadStatus == DownloadConstant.STATUS_COMPLETE) {
                        button.download_tv.text = "安装"
                    } else if (button.downloadStatus == DownloadConstant.STATUS_PAUSE) {
                        button.download_tv.text = "继续"
                    } else if (button.downloadStatus == DownloadConstant.STATUS_LOADING) {
                        button.download_tv.text = "暂停"
                    }
                }
            } else {
                // Any other action for this package counts as installed.
                button.download_tv.text = "打开"
                button.downloadStatus = 1
            }
        }
    }

}
