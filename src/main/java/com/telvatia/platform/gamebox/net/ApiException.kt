/*
 * Carries the reply's status. HttpRequestClient throws it for any status other than SUCCESS, using
 * msg as the message.
 */
package com.telvatia.platform.gamebox.net

/**
 * A reply whose status is not success: status and the server's message.
 */
class ApiException(val status: Int, message: String?) : Exception(message) {
    companion object {
        const val SUCCESS = 1
        /** 注册时服务端要求以弹窗显示 msg */
        const val SHOW_DIALOG = 20010
    }
}
