/*
 * Formats a unix timestamp as a day string in the device's default time zone.
 */
package com.telvatia.platform.gamebox.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /**
     * A unix time as yyyy-MM-dd; seconds, or milliseconds when the value is that large.
     */
    @JvmStatic
    fun timeStampToDate(timeStamp: Long): String {
        // Below 100,000,000,000 the value counts as seconds: 1,700,000,000 becomes
        // 1,700,000,000,000 ms.
        val millis = if (timeStamp < 100_000_000_000L) timeStamp * 1000 else timeStamp
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))
    }
}
