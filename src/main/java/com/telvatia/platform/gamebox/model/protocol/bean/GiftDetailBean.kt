/*
 * All four parts start null, so each must be checked separately.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 礼包详情：游戏、广告位、该游戏的礼包和推荐游戏
 */
class GiftDetailBean {
    var game: GameBean? = null
    var ad: AdBean? = null
    var gifts: List<GiftBean>? = null
    var recommend: List<GameBean>? = null
}
