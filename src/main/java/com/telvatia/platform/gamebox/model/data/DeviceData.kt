/*
 * Reads both identifiers from the application context when constructed. imei comes from
 * TelephonyManager, and any exception, such as a missing permission, or an empty value gives null.
 * uuid comes from the device_data preferences. The first construction that finds no stored uuid
 * creates a random one and saves it with apply, so every later instance reads the same value.
 */
package com.telvatia.platform.gamebox.model.data

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.telvatia.platform.gamebox.app.MyApplication
import java.util.UUID

/**
 * 设备标识：imei (无权限或取不到时为 null) 和本机生成并保存的 uuid
 */
class DeviceData {
    var imei: String? = null
    var uuid: String? = null

    init {
        val context = MyApplication.getInstance().context
        imei = readImei(context)
        uuid = readUuid(context)
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun readImei(context: Context): String? {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            tm?.imei?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }

    private fun readUuid(context: Context): String {
        val sp = context.getSharedPreferences("device_data", Context.MODE_PRIVATE)
        var id = sp.getString("uuid", null)
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            sp.edit().putString("uuid", id).apply()
        }
        return id
    }
}
