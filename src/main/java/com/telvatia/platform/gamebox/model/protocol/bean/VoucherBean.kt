/*
 * Amounts and times are strings, so mix_money and denomination must be parsed before any
 * arithmetic. status is a boxed Integer that may be null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 代金券
 */
class VoucherBean {
    var id: String? = null
    var name: String? = null
    var desc: String? = null
    var stime: String? = null
    var etime: String? = null
    /**
     * 满多少可用，"0" 无门槛
     */
    var mix_money: String? = null
    var status: Int? = null
    /**
     * 面额
     */
    var denomination: String? = null
}
