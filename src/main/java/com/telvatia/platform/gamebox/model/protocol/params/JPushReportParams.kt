package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 上报一个值：推送的 task_id (jPushReport) 或安装提示的 ver (tipsReport)
 */
class JPushReportParams(val value: String)
