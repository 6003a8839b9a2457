/*
 * Sends one TagAliasBean to the JPush API. An alias action either sets the alias, which is skipped
 * when the alias is null or empty, or deletes it. A tag action adds, sets, deletes or clears tags.
 * Any other action code does nothing. The sequence parameter travels with the call so its result
 * can be matched. The companion's sequence counter is not read here; the caller supplies the
 * number.
 */
package com.telvatia.platform.gamebox.helper

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.telvatia.platform.gamebox.model.protocol.bean.TagAliasBean

/**
 * Sends alias and tag operations to the push service. Each call carries a sequence number that
 * the caller increments.
 */
class TagAliasOperatorHelper private constructor() {

    companion object {
        const val ACTION_ADD = 1
        const val ACTION_SET = 2
        const val ACTION_DELETE = 3
        const val ACTION_CLEAN = 4

        @JvmField
        var sequence = 1

        private val instance = TagAliasOperatorHelper()

        @JvmStatic
        fun getInstance(): TagAliasOperatorHelper = instance
    }

    fun handleAction(context: Context, sequence: Int, bean: TagAliasBean) {
        if (bean.isAliasAction) {
            when (bean.action) {
                ACTION_SET -> if (!bean.alias.isNullOrEmpty()) JPushInterface.setAlias(context, sequence, bean.alias)
                ACTION_DELETE -> JPushInterface.deleteAlias(context, sequence)
            }
        } else {
            when (bean.action) {
                ACTION_ADD -> JPushInterface.addTags(context, sequence, bean.tags)
                ACTION_SET -> JPushInterface.setTags(context, sequence, bean.tags)
                ACTION_DELETE -> JPushInterface.deleteTags(context, sequence, bean.tags)
                ACTION_CLEAN -> JPushInterface.cleanTags(context, sequence)
            }
        }
    }
}
