/*
 * Shares one Gson, built with HTML escaping off so characters such as < and = are written as they
 * are, and both getters return that same instance.
 */
package com.telvatia.common.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

object GsonUtils {

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @JvmStatic
    fun getInstance(): Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson

    /**
     * Reads a JSON object into a map: a string value stays the string, any other value (array,
     * object, number) becomes its JSON text, so callers can parse each value again into a type.
     */
    @JvmStatic
    fun createObj(json: String): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        val element = JsonParser.parseString(json)
        // An array or primitive at the top level gives an empty map, and malformed text throws
        // from JsonParser.
        if (!element.isJsonObject) return map
        for ((key, value) in element.asJsonObject.entrySet()) {
            // A JSON null value is stored as the text null.
            map[key] = if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else value.toString()
        }
        return map
    }
}
