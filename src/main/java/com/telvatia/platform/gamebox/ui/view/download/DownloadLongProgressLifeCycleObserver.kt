/*
 * On page lifecycle events, switches a DownLoadLongProgress label to 打开 when the app named by its
 * packName is installed. The label is only ever set to 打开 here, never reset.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.event.LifeCycleEvent
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils
import com.qt.wfsy.R

/**
 * 页面生命周期监听，已安装时显示打开.
 */
internal class DownloadLongProgressLifeCycleObserver constructor(private val progress: DownLoadLongProgress, private val context: Context?) : Observer<LifeCycleEvent> {

    override fun onChanged(lifeCycleEvent: LifeCycleEvent) {
        val name: String = lifeCycleEvent.getActivityLocalName()
        // The context must be a non-null Activity, or this cast throws. Only status-1 events from
        // other activities are ignored.
        if (!TextUtils.equals(name, (context as Activity).localClassName) && lifeCycleEvent.getStatus() == 1) {
            return
        }
        // An empty or null packName skips the check. If the app is not installed, the text is left
        // unchanged.
        if (!TextUtils.isEmpty(progress.packName)){
            if (CheckApkExistUtils.checkApkExist(context, progress.packName!!)){
                val text =progress.findViewById<TextView>(R.id.progress_tv)!!
                text.text = "打开"
            }
        }
    }
}
