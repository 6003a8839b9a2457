/*
 * A plain id and name pair, both null until set.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 热门搜索词 / 热门分类
 */
class SearchBean {
    var id: String? = null
    var name: String? = null
}
