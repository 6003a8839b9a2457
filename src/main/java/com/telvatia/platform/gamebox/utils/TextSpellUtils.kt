/*
 * Each character is encoded in GB2312, and its two bytes are turned into an area-position code
 * that is matched against the block starts to pick a letter. ASCII letters skip this and are
 * upper-cased; digits and other one-byte characters give #.
 */
package com.telvatia.platform.gamebox.utils

import java.nio.charset.Charset

/**
 * Pinyin initials of Chinese text, from the GB2312 level-1 character table (its characters are
 * ordered by pinyin); rarer characters and other symbols give "#".
 */
object TextSpellUtils {

    // Area-position codes where each initial's block starts in GB2312 level 1, and its letters.
    private val BOUNDARIES = intArrayOf(
        1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
        3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590
    )
    private val LETTERS = charArrayOf(
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
        'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'
    )
    /**
     * Null when the platform lacks GB2312, and then every character but an ASCII letter gives #.
     */
    private val GB2312: Charset? = try { Charset.forName("GB2312") } catch (e: Exception) { null }

    /** Upper-case initial of the first character of s ("#" when it has none), null for "". */
    @JvmStatic
    fun getFirstLetter(s: String): String? {
        if (s.isEmpty()) return null
        return initial(s[0]).toString()
    }

    /** Upper-case initials of every character of s. */
    @JvmStatic
    fun getInitials(s: String): String = s.map { initial(it) }.joinToString("")

    private fun initial(c: Char): Char {
        if (c in 'a'..'z') return c.uppercaseChar()
        if (c in 'A'..'Z') return c
        val charset = GB2312 ?: return '#'
        val bytes = c.toString().toByteArray(charset)
        if (bytes.size < 2) return '#'
        // Worked: bytes 0xB0 0xA1 give (176 - 160) * 100 + (161 - 160) = 1601, the first block
        // start, so A.
        val code = ((bytes[0].toInt() and 0xff) - 160) * 100 + ((bytes[1].toInt() and 0xff) - 160)
        for (i in LETTERS.indices) {
            // BOUNDARIES has one entry more than LETTERS, closing the last block, so codes from
            // 5590 up give #; I, U and V have no block.
            if (code >= BOUNDARIES[i] && code < BOUNDARIES[i + 1]) return LETTERS[i]
        }
        return '#'
    }
}
