/*
 * By default this is an alias action with action 0, which matches none of TagAliasOperatorHelper's
 * codes, so handleAction does nothing with it.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 推送别名/标签操作
 */
class TagAliasBean {
    /**
     * 1 添加，2 设置，3 删除
     */
    var action: Int = 0
    var tags: Set<String>? = null
    var alias: String? = null
    var isAliasAction: Boolean = true
}
