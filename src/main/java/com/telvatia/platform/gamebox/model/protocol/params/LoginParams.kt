package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 账号密码登录
 */
class LoginParams(val username: String, val password: String)
