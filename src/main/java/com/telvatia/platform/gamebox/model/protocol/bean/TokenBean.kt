/*
 * result is an Integer that starts null, so compare it null-safely.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * token 校验，result 1 有效
 */
class TokenBean {
    var result: Int? = null
}
