/*
 * Refreshes a DownLoadButton by calling performRefresh whenever a page lifecycle event arrives,
 * except status-1 events that come from a different activity.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.event.LifeCycleEvent

/**
 * 页面生命周期监听，刷新下载按钮状态.
 */
internal class DownloadButtonLifeCycleObserver constructor(private val button: DownLoadButton) : Observer<LifeCycleEvent> {

    override fun onChanged(lifeCycleEvent: LifeCycleEvent) {
        val name: String = lifeCycleEvent.getActivityLocalName()
        // The button's context must be an Activity, or this cast throws. A status-1 event is
        // dropped only when it names another activity; events with any other status, and any event
        // from the host activity, fall through to the refresh.
        if (!TextUtils.equals(name, (button.getContext() as Activity).localClassName) && lifeCycleEvent.getStatus() == 1) {
            return
        }
        button.performRefresh()
    }
}
