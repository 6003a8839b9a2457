/*
 * T is fixed by whoever reads the module. All three fields start null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 首页模块，modular 为样式 1..10，list 的元素类型随样式而定
 */
class HomePageBean<T> {
    var modular: Int? = null
    var title: String? = null
    var list: List<T>? = null
}
