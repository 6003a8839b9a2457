/*
 * All fields start null. choise is an Integer, so compare it with null in mind.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 分类标签页
 */
class ModularBean {
    var id: String? = null
    var name: String? = null
    /**
     * 1 默认选中
     */
    var choise: Int? = null
}
