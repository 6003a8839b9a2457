/*
 * Builds a generic type from a raw class and its arguments at run time, so it can be used and
 * compared like one from reflection. equals accepts any ParameterizedType with the same raw type,
 * arguments and owner. The hash leaves the owner out, so equal values still hash alike.
 */
package com.telvatia.common.jsonadapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays

/**
 * A parameterized type built at run time, e.g. BaseListBean<GameBean>, for Gson.
 */
class ParameterizedTypeImpl(
    private val raw: Class<*>,
    private val args: Array<Type>,
    private val owner: Type?
) : ParameterizedType {

    override fun getRawType(): Type = raw

    /**
     * Returns a copy, so callers cannot change the stored arguments.
     */
    override fun getActualTypeArguments(): Array<Type> = args.clone()

    // A top-level class has no owner; Gson rejects an owner on a class that is not nested.
    override fun getOwnerType(): Type? = if (raw.enclosingClass != null) owner else null

    override fun equals(other: Any?): Boolean {
        if (other !is ParameterizedType) return false
        return raw == other.rawType && Arrays.equals(args, other.actualTypeArguments) && ownerType == other.ownerType
    }

    override fun hashCode(): Int = Arrays.hashCode(args) xor raw.hashCode()

    /**
     * For List with String, this gives java.util.List<java.lang.String>; with no arguments it ends
     * in <>.
     */
    override fun toString(): String = raw.name + args.joinToString(", ", "<", ">") { it.typeName }
}
