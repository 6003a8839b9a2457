package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 游戏实体类
 */
open class GameBean {
    /**
     * Every field defaults to null, so callers must handle any of them being absent.
     */
    var appid: String? = null
    /**
     * 跳转链接（截跳域名请求）
     */
    var link: String? = null
    var cata: String? = null
    /**
     * 下载地址
     */
    var downurl: String? = null
    var float_url: String? = null
    /**
     * 游戏图标
     */
    var img_url: String? = null
    /**
     * 安卓包名
     */
    var gamePackName: String? = null
    /**
     * gtype_id=3 图标链接
     */
    var imgtype: String? = null
    /**
     * gtype_id=3 int 横屏
     */
    var direction: Int? = null
    /**
     * 是否有礼包 0 否，1 是
     */
    var gift: Int? = null
    /**
     * 游戏名字
     */
    var name: String? = null
    /**
     * 游戏首字母
     */
    var logo: String? = null
    /**
     * This is a String and is separate from the Int gtype_id, which carries the documented game
     * kind.
     */
    var gtype: String? = null
    var gamesize: String? = null
    var downnum: String? = null
    /**
     * 今日下载
     */
    var today: String? = null
    /**
     * 总下载
     */
    var total: String? = null

    /**
     * 游戏种类 2：单机 3：H5
     */
    var gtype_id: Int? = null

    var jianjie: String? = null

    var catalogids: String? = null
    /**
     * 是否只能花币游玩 为1时代币游玩
     */
    var migame: Int? = null

    /**
     * (商城兑换)简介
     */
    var introduce: String? = null
}
