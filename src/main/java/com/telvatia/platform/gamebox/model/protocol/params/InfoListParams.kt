package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 某个资讯分类 (ModularBean.id) 的一页
 */
class InfoListParams(val type: String, val page: Int)
