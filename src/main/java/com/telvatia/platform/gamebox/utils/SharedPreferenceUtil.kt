/*
 * Wraps Android SharedPreferences behind accessors that share one static handle:
 * getInstance(context, fileName) opens a named private preferences file into sp, and every getter
 * and setter on any instance then reads or writes that one file. The context overload must run
 * first; until then sp is uninitialized and any access throws.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.LazyThreadSafetyMode

class SharedPreferenceUtil {

    companion object {

        /**
         * Shared by all instances, so switching files through getInstance changes what every
         * existing holder reads and writes.
         */
        lateinit var sp: SharedPreferences

        var USER_CACHE = "user_cache"
        var HISTORY_CACHE = "history_cache"
        var RED_PACK_RAIN_INTRODUCE = "red_pack_rain_introduce"
        var RED_PACK_RAIN_NAME = "red_pack_rain_name"
        var RED_PACK_RAIN_URL = "red_pack_rain_url"

        var ACTIVITY = "activity"
        var PRIVACY_POLICY = "privacy_policy"

        private var defaultFileName: String? = null

        // Reopens the preferences only when a different file is requested
        fun getInstance(context: Context, fileName: String): SharedPreferenceUtil {
            // Only the stored name is trimmed: after opening "a", another call with "a" keeps the
            // current handle, while "b" reopens.
            if (defaultFileName?.trim() != fileName) {
                defaultFileName = fileName
                sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            }
            return SharedPreferenceUtil()
        }

        /**
         * Never sets sp; the JVM getter is renamed so it does not clash with getInstance().
         */
        @get:JvmName("lazyInstance") val instance: SharedPreferenceUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SharedPreferenceUtil() }

        fun getInstance(): SharedPreferenceUtil = instance

        fun hasKey(key: String?): Boolean {
            return sp.contains(key)
        }
    }


    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return sp.getBoolean(key, defaultValue)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return sp.getFloat(key, defaultValue)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return sp.getInt(key, defaultValue)
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        return sp.getLong(key, defaultValue)
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return sp.getString(key, defaultValue)
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, returning
     * no result.
     */
    fun setBoolean(key: String?, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun setFloat(key: String?, value: Float) {
        sp.edit().putFloat(key, value).apply()
    }

    fun setInt(key: String?, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun setLong(key: String?, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    fun setString(key: String?, value: String?) {
        sp.edit().putString(key, value).apply()
    }
}
