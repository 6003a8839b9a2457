package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 搜索关键字的一页
 */
class SearchParams(val keyword: String, val page: Int)
