/*
 * All fields may be null. isupdate, pkversion and type are boxed Integers, so each can be missing
 * rather than 0.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 版本更新
 */
class UpdateBean {
    /**
     * 1 有更新
     */
    var isupdate: Int? = null
    /**
     * 版本号，当前为 100
     */
    var pkversion: Int? = null
    var detail: String? = null
    var url: String? = null
    /**
     * 1 强制更新
     */
    var type: Int? = null
}
