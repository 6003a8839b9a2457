/*
 * On page lifecycle events, shows 打开 on a DownLoadProgress when its package is installed, and
 * otherwise reloads its download state through loadStatus.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.event.LifeCycleEvent
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils

/**
 * 页面生命周期监听，刷新下载状态.
 */
internal class DownloadProgressLifeCycleObserver constructor(private val progress: DownLoadProgress) : Observer<LifeCycleEvent> {

    override fun onChanged(lifeCycleEvent: LifeCycleEvent) {
        val name: String = lifeCycleEvent.getActivityLocalName()
        // The context must be an Activity. Status-1 events from other activities are skipped, as
        // in the other lifecycle observers.
        if (!TextUtils.equals(name, (progress.getContext() as Activity).localClassName) && lifeCycleEvent.getStatus() == 1) {
            return
        }
        // An installed app takes priority over any download state: status 1, the blue 打开 label,
        // and loadStatus is not called.
        if (!TextUtils.isEmpty(progress.mPackName)){
            if (CheckApkExistUtils.checkApkExist(progress.getContext(), progress.mPackName)){
                progress.setDownloadStatus(1)
                progress.applyBlueStatus("打开")
                return
            }
        }
        progress.loadStatus()
    }
}
