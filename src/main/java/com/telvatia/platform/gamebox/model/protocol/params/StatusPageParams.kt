package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 按状态分页，如代金券 status 2 未使用，1 已使用，5 已过期
 */
class StatusPageParams(val status: Int, val page: Int)
