package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 换一批推荐游戏：当前游戏和已展示的游戏不再推荐
 */
class RecommendParams(val appid: String, val gameIds: List<String>)
