package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 按 id 取一条 (资讯详情、礼包)
 */
class IdParams(val id: String)
