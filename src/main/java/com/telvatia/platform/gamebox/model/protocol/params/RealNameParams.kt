package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 实名认证
 */
class RealNameParams(val realname: String, val idcard: String)
