/*
 * Each setter sets type and only the fields that type uses, and never clears the others. The
 * two-string form uses 2 and the phone form uses 3. The one-argument form stores whatever type it
 * is given.
 */
package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 注册：type 1 一键生成账号，2 账号密码，3 手机号
 */
class RegisterParams {
    var type: Int = 0
    var username: String? = null
    var password: String? = null
    var mobile: String? = null
    var code: String? = null

    /** 一键注册，账号密码由服务端生成 */
    fun setFromName(type: Int) {
        this.type = type
    }

    fun setFromName(userName: String, password: String) {
        this.type = 2
        this.username = userName
        this.password = password
    }

    fun setFromPhone(mobile: String, code: String, password: String) {
        this.type = 3
        this.mobile = mobile
        this.code = code
        this.password = password
    }
}
