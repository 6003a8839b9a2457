package com.telvatia.platform.gamebox.model.data

/**
 * 一次请求的失败：接口名和原因 (业务错误为 ApiException)
 */
class ErrorResult(val api: String, val throwable: Throwable)
