/*
 * Holds one process-wide OAID string that starts empty.
 */
package com.telvatia.platform.gamebox.utils

/**
 * The device's advertising id (OAID). No OAID provider ships with this build, so it is empty
 * unless a provider hands one over through setOaid.
 */
object UtilForOaid {
    /**
     * Volatile so a value set on one thread is seen by readers on others.
     */
    @Volatile
    private var oaid: String = ""

    @JvmStatic
    fun getOaid(): String = oaid

    @JvmStatic
    fun setOaid(value: String?) {
        oaid = value ?: ""
    }
}
