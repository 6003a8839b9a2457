/*
 * Extends GameBean with the detail page's lists and ad, and each addition starts null. Jietu holds
 * one image URL.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 游戏详情
 */
class GameDetailBean : GameBean() {
    /**
     * 截图
     */
    var jietu: List<Jietu>? = null
    var gifts: List<GiftBean>? = null
    var infos: List<InfoBean>? = null
    var recommend: List<GameBean>? = null
    var ad: AdBean? = null

    class Jietu {
        var img_url: String? = null
    }
}
