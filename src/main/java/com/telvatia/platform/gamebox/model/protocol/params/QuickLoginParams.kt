package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 一键登录取号
 */
class QuickLoginParams(val token: String, val accessCode: String, val packageName: String)
