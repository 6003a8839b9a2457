package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 一页列表，page 从 1 开始
 */
class PageParams(val page: Int)
