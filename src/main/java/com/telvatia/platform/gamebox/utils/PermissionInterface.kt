/*
 * Supplies PermissionHelper the permissions and request code to ask with and receives the outcome;
 * the code must not change in between.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context

/**
 * What a screen asking for permissions through PermissionHelper supplies and is told.
 */
interface PermissionInterface {
    fun getPermissions(): Array<String>

    fun getPermissionsRequestCode(): Int

    fun requestPermissionsFail(context: Context)

    fun requestPermissionsSuccess(context: Context)
}
