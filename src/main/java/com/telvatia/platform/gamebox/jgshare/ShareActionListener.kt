/*
 * Shows the user a short toast when a share succeeds, is cancelled or fails, ignoring the
 * platform, action code, result data and error details.
 */
package com.telvatia.platform.gamebox.jgshare

import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform

import com.telvatia.platform.gamebox.utils.ToastUtils

class ShareActionListener : PlatActionListener {
    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
        ToastUtils.showShort("分享成功")
    }

    override fun onCancel(platform: Platform?, action: Int) {
        ToastUtils.showShort("分享取消")
    }

    override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
        ToastUtils.showShort("分享失败")
    }
}
