/*
 * content mixes modules with different element types, which is why it uses a star projection.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 首页推荐一页
 */
class HomeBean {
    var content: List<HomePageBean<*>>? = null
}
