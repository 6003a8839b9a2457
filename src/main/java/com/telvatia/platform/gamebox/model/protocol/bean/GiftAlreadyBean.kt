/*
 * Adds to GameBean a list of GiftCodeBean entries, which starts null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 已领礼包：游戏和它下面已领到的礼包码
 */
class GiftAlreadyBean : GameBean() {
    var list: List<GiftCodeBean>? = null
}
