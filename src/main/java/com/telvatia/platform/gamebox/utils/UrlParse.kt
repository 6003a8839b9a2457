/*
 * Splits a URL string by hand into its query parameters, or into what comes before the query, with
 * no percent-decoding.
 */
package com.telvatia.platform.gamebox.utils

object UrlParse {
    /**
     * The query parameters of url in their order; a key without "=" maps to "".
     */
    @JvmStatic
    fun getUrlParams(url: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        val query = url.substringBefore('#').substringAfter('?', "")
        if (query.isEmpty()) return map
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val index = pair.indexOf('=')
            // a?x=1&y&z=2=3 gives x=1, y="" and z=2=3; a repeated key keeps its first position but
            // takes the last value.
            if (index < 0) map[pair] = "" else map[pair.substring(0, index)] = pair.substring(index + 1)
        }
        return map
    }

    /** url without its query and fragment. */
    @JvmStatic
    fun getUrlHostAndPath(url: String): String = url.substringBefore('#').substringBefore('?')
}
