package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 首页轮播 (modular 1 / 5)：一个游戏位，加上滑到它时换上的背景图
 */
class BannerBean : GameBean() {
    /**
     * 背景图
     */
    var bg_url: String? = null
}
