/*
 * Sets up process-wide state when the app starts. It keeps itself as the instance behind
 * getInstance, hands SharedPreferenceUtil its preferences and starts two feeds on LiveDataBus.
 * Activity resume and pause are posted under "lift_cycle_status", and package installs and
 * removals under "app_install_status". Calling getInstance or reading context before onCreate has
 * run throws UninitializedPropertyAccessException, because both are lateinit.
 */
package com.telvatia.platform.gamebox.app

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.event.AppInstallEvent
import com.telvatia.platform.gamebox.model.event.LifeCycleEvent
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class MyApplication : Application() {

    lateinit var context: Context

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first, so anything reached later in onCreate can already call getInstance.
        instance = this
        context = applicationContext
        // SharedPreferenceUtil.instance reads the file opened here, this application's own
        SharedPreferenceUtil.sp = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        registerActivityLifecycleCallbacks(LifeCycleReporter())
        registerPackageReceiver()
    }

    /**
     * Posts each activity's resume and pause on "lift_cycle_status", so download buttons refresh
     * when their screen comes back (set at once: these callbacks run on the main thread).
     */
    private class LifeCycleReporter : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            LiveDataBus.getInstance().with("lift_cycle_status")
                .setValue(LifeCycleEvent(activity.localClassName, LifeCycleEvent.RESUME))
        }

        override fun onActivityPaused(activity: Activity) {
            LiveDataBus.getInstance().with("lift_cycle_status")
                .setValue(LifeCycleEvent(activity.localClassName, LifeCycleEvent.PAUSE))
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** Posts apps being installed or removed on "app_install_status". */
    private fun registerPackageReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry package-scheme data, and a filter without a data scheme would
        // match none of them.
        filter.addDataScheme("package")
        // A receiver registered this way runs onReceive on the main thread, which is why setValue
        // is allowed here.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // schemeSpecificPart is the package name from the intent's data, and null when the
                // intent has no data.
                LiveDataBus.getInstance().with("app_install_status")
                    .setValue(AppInstallEvent(intent.data?.schemeSpecificPart, intent.action))
            }
        }
        // From Android 13 the call takes an exported flag for receivers registered in code, while
        // older versions only have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }
}
