/*
 * Filters the callback's permissions to those not yet granted and asks only for them, then maps
 * forwarded grant results back to the callback; the request code is the only link between the two
 * steps.
 */
package com.telvatia.platform.gamebox.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the permissions the callback names that are not granted yet; when all are granted
 * already it reports success at once. The system's answer goes to the activity's
 * onRequestPermissionsResult with the callback's request code.
 */
class PermissionHelper(private val activity: Activity, private val callback: PermissionInterface) {

    /**
     * Checks and asks with the activity passed here, but requestPermissionsResult always reports
     * to the constructor's activity.
     */
    fun requestPermissions(activity: Activity = this.activity) {
        val missing = callback.getPermissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.requestPermissionsSuccess(activity)
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), callback.getPermissionsRequestCode())
        }
    }

    /** For callers that forward onRequestPermissionsResult: tells the callback the outcome. */
    fun requestPermissionsResult(requestCode: Int, grantResults: IntArray): Boolean {
        if (requestCode != callback.getPermissionsRequestCode()) return false
        // Empty grantResults, as when the request is interrupted, count as failure, and a single
        // denial fails the whole request.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.requestPermissionsSuccess(activity)
        } else {
            callback.requestPermissionsFail(activity)
        }
        return true
    }
}
