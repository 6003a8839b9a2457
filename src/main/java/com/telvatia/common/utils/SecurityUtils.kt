/*
 * Turns strings into MD5 digests written as hex text.
 */
package com.telvatia.common.utils

import java.security.MessageDigest

object SecurityUtils {

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits; null for null input.
     */
    @JvmStatic
    fun getMD5Str(str: String?): String? {
        if (str == null) return null
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(32)
        for (b in digest) {
            // Masking with 0xff turns a negative byte such as -1 into 255, printed ff, and %02x
            // pads 10 to 0a.
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
