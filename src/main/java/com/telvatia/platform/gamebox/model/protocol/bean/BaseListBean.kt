/*
 * list starts null, so readers must check it before iterating.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 分页列表，data = {"list": [...]}
 */
class BaseListBean<T> {
    var list: List<T>? = null
}
