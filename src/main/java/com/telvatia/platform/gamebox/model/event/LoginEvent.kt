package com.telvatia.platform.gamebox.model.event

/**
 * 登录状态：1 已登录，2 已退出
 */
class LoginEvent(var status: Int)
