/*
 * Every field starts null, so readers must handle a missing type, appid or link.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 广告位
 */
class AdBean {
    /**
     * 1: 打开游戏详情(appid)，其它: 打开 link
     */
    var type: Int? = null
    var appid: String? = null
    var link: String? = null
    var img_url: String? = null
}
