/*
 * Only ver defaults to an empty string. The other fields start null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 安装游戏提示
 */
class PackTipBean {
    var ver: String = ""
    var name: String? = null
    var logo: String? = null
    var detail: String? = null
    var url: String? = null
}
