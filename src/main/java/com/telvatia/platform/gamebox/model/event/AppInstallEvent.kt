package com.telvatia.platform.gamebox.model.event

/**
 * 应用安装/卸载广播：action 为广播的 action，packageName 为包名
 */
class AppInstallEvent(var packageName: String?, var action: String?)
