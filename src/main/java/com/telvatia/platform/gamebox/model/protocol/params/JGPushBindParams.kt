package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 绑定推送 registration_id
 */
class JGPushBindParams(val registration_id: String)
