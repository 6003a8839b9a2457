package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 手机号和短信验证码 (手机登录、绑定手机)
 */
class MobileCodeParams(val mobile: String, val code: String)
