package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 我的币
 */
class CoinBean {
    /**
     * 盒币
     */
    var score: String? = null
    /**
     * 卡币
     */
    var coupon: String? = null

    /**
     * 礼包数
     */
    var libao: String? = null
    /**
     * 代币
     */
    var coin: String? = null
}
