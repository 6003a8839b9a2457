/*
 * Holds the startup response: update flags, assorted URLs, a token, and two nested groups for a
 * guide screen and contact details, all nullable so absent fields stay null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 初始化
 */
class InitBean {
    var isupdate: Int? = null
    var detail: String? = null
    /**
     * vip跳转
     */
    var vip_url: String? = null
    var type: Int? = null
    var url: String? = null
    var guide: Guide? = null
    /**
     * 是否强制升级 1 需要
     */
    var pkversion: Int? = null
    /**
     * 积分商城
     */
    var box_h5: String? = null
    var gtoken: String? = null
    var order_url: String? = null
    var custom: Custom? = null

    /**
     * These are nested rather than inner classes, so an instance needs no enclosing InitBean and
     * can be built on its own.
     */
    class Guide {
        /**
         * 跳转页面， 0-正常跳转 1-允许手动返回
         */
        var is_jump: Int? = null
        var image: String? = null
        var jump_url: String? = null
        var url: String? = null
        var appid: String? = null
        var type: Int? = null
    }

    class Custom {
        var wechat: String? = null
        var tel: String? = null
        var email: String? = null
        var image: String? = null
        var qq: String? = null
    }
}
