package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 修改密码 (signed in)
 */
class ChangePasswordParams(val oldPassword: String, val newPassword: String)
