package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 某个游戏分类的一页，order 1 最新 2 最热
 */
class CatalogParams(val type: String, val order: Int, val page: Int)
