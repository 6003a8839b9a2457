/*
 * Tells whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as absent.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.content.pm.PackageManager

object CheckApkExistUtils {
    /** Whether the package is installed. */
    @JvmStatic
    fun checkApkExist(context: Context?, packageName: String?): Boolean {
        // A null context or a null or empty name gives false without any lookup.
        if (context == null || packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
