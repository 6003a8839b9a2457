package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 游戏点击上报，type 1 打开 H5 游戏，2 点击下载
 */
class ClickReportParams(val appid: String, val type: Int)
