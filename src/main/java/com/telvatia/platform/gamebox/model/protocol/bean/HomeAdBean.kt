/*
 * Has the same type, appid and link fields as AdBean, but the picture is in image rather than
 * img_url.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 首页弹窗广告，image 为空时不弹
 */
class HomeAdBean {
    var image: String? = null
    /**
     * 1: 打开游戏详情(appid)，其它: 打开 link
     */
    var type: Int? = null
    var appid: String? = null
    var link: String? = null
}
