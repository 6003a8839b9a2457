/*
 * Small helpers: one runs a block only when every given value is non-null, and two read settings
 * from the installed package. Those two return a default on any failure instead of throwing.
 */
package com.telvatia.common.utils

import android.content.Context
import android.content.pm.PackageManager

object Utils {

    /**
     * Runs block with the values only when none of them is null.
     */
    fun <T : Any> whenAllNotNull(vararg values: T?, block: (List<T>) -> Unit) {
        // With no values, all is true, so the block runs with an empty list.
        if (values.all { it != null }) {
            block(values.filterNotNull())
        }
    }

    /**
     * The JVM name keeps this overload apart from the vararg one, whose parameter is also an array
     * in bytecode.
     */
    @JvmName("whenAllNotNullArray")
    fun <T : Any> whenAllNotNull(values: Array<T?>, block: (List<T>) -> Unit) {
        if (values.all { it != null }) {
            block(values.filterNotNull())
        }
    }

    /**
     * The one-pass login business id, from the manifest meta-data "QUICK_LOGIN_BUSINESS_ID"
     * ("" when not set).
     */
    @JvmStatic
    fun getBusinessId(context: Context): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("QUICK_LOGIN_BUSINESS_ID")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The first .apk file bundled in assets, or null when there is none.
     */
    @JvmStatic
    fun getApkName(context: Context): String? {
        return try {
            context.assets.list("")?.firstOrNull { it.endsWith(".apk", ignoreCase = true) }
        } catch (e: Exception) {
            null
        }
    }
}
