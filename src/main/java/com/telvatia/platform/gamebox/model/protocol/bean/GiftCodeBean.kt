/*
 * All fields are mutable strings that start null, the code itself included.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 礼包码
 */
class GiftCodeBean {
    var id: String? = null
    var name: String? = null
    var code: String? = null
    /**
     * 兑换方式
     */
    var convert: String? = null
    var detail: String? = null
}
