/*
 * Each tag reuses SearchBean, an id and name pair. All fields start null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 首页分类模块 (modular 6)：标题和一组分类标签
 */
class GameCategoryBean {
    var id: String? = null
    var title: String? = null
    var tags: List<SearchBean>? = null
}
