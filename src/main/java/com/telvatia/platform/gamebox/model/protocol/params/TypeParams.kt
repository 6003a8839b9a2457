package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 按分类取，如礼包分类
 */
class TypeParams(val type: Int)
