package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 请求短信验证码，type: 1 注册，2 登录，3 找回密码，4 绑定手机
 */
class SmsMessageParams(val mobile: String, val type: Int)
