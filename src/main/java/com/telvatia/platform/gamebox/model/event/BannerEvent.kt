/*
 * The two-argument constructor leaves bg_url null and positionOffset at 0. The four-argument one
 * delegates to it and then fills both.
 */
package com.telvatia.platform.gamebox.model.event

/**
 * 首页轮播状态：isTop 1 列表在顶部 2 已滑走；index 当前页；bg_url 当前页背景；positionOffset 翻页进度
 */
class BannerEvent(var isTop: Int, var index: Int) {
    var bg_url: String? = null
    var positionOffset: Float = 0f

    constructor(isTop: Int, index: Int, bg_url: String?, positionOffset: Float) : this(isTop, index) {
        this.bg_url = bg_url
        this.positionOffset = positionOffset
    }
}
