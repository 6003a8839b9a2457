/*
 * Tracks open activities in a stack guarded by its own lock. addActivity pushes an activity,
 * currentActivity returns the last one pushed or null, and the finish methods remove activities
 * and call finish. The bulk finishes copy the matching activities under the lock and finish them
 * outside it, because finishActivity takes the same lock and changes the stack.
 */
package com.telvatia.platform.gamebox.manager

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities, so a flow can close the screens it opened.
 */
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    companion object {
        @JvmField
        val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }

    fun addActivity(activity: Activity) {
        synchronized(activityStack) { activityStack.add(activity) }
    }

    fun currentActivity(): Activity? = synchronized(activityStack) { activityStack.lastOrNull() }

    /** Removes activity from the stack and finishes it if it is still open. */
    fun finishActivity(activity: Activity?) {
        if (activity == null) return
        synchronized(activityStack) { activityStack.remove(activity) }
        // The isFinishing check stops finish from being called again on an activity that is
        // already closing.
        if (!activity.isFinishing) activity.finish()
    }

    /**
     * Finishes every open activity except those of the listed classes, e.g. closes the sign-in
     * screens and keeps the web pages that were open underneath them.
     */
    fun finishAllActivity(keep: List<Class<*>>) {
        val toFinish = synchronized(activityStack) { activityStack.filter { it.javaClass !in keep } }
        toFinish.forEach { finishActivity(it) }
    }

    fun finishAllActivity() {
        val all = synchronized(activityStack) { ArrayList(activityStack) }
        all.forEach { finishActivity(it) }
    }

    /** Leaves the app: every activity is finished. */
    fun appExit() {
        finishAllActivity()
    }
}
