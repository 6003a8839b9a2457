/*
 * Both fields are mutable strings that start null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 重置密码结果
 */
class ResetBean {
    var uid: String? = null
    var pwd: String? = null
}
