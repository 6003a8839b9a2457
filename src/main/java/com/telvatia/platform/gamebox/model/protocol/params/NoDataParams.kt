package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 无业务参数的请求；公共参数 (uid、token、设备号等) 由 HttpRequestClient 加上
 */
class NoDataParams
