/*
 * Turns a tapped push notification into a launch of the main screen. The notification's extras
 * JSON is read for an optional route and a task id, and both are passed to MainActivity's push
 * entry point.
 */
package com.telvatia.platform.gamebox.receiver

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.telvatia.platform.gamebox.ui.activity.MainActivity
import org.json.JSONObject

/**
 * A tapped push notification opens the main screen on the route its extras carry ("url"); the push's task id
 * ("task_id", else the message id) is reported back as clicked.
 */
class PushMessageReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        // If the extras are missing or not valid JSON, an empty object is used, so both lookups
        // below come back empty.
        val extras = try {
            JSONObject(message.notificationExtras ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        val url = extras.optString("url").takeIf { it.isNotEmpty() }
        // optString returns an empty string for a missing key, and takeIf turns that into null. An
        // empty url therefore reaches MainActivity as null, and an empty task_id falls back to
        // msgId.
        val taskId = extras.optString("task_id").takeIf { it.isNotEmpty() } ?: message.msgId
        MainActivity.startThisFromPushActivity(context, url, taskId)
    }
}
