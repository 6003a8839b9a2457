/*
 * Turns a JSON string into JShareInterface share parameters for a named platform and starts the
 * share, with the outcome reported through ShareActionListener. A single instance is created
 * lazily under synchronization.
 */
package com.telvatia.platform.gamebox.jgshare

import android.graphics.BitmapFactory

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.ShareParams

import com.telvatia.platform.gamebox.app.MyApplication
import com.qt.wfsy.R

import org.json.JSONObject

class ShareHelper {

    companion object {
        private val lazyInstance: Lazy<ShareHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareHelper() }

        fun getInstance(): ShareHelper {
            return lazyInstance.value
        }
    }

    /**
     * type picks the content. 0 sends title and text, 1 sends only url, and 2 sends title, text,
     * url and the app's bundled image. Any other value shares empty params. Malformed JSON or a
     * missing key throws JSONException before sharing starts.
     */
    fun share(platform: String, type: Int, jsonText: String) {
        val json = JSONObject(jsonText)
        val shareParams = ShareParams()
        when (type) {
            0 -> {
                shareParams.title = json.getString("title")
                shareParams.text = json.getString("text")
                shareParams.shareType = 1
            }
            1 -> {
                shareParams.url = json.getString("url")
                shareParams.shareType = 2
            }
            2 -> {
                shareParams.title = json.getString("title")
                shareParams.text = json.getString("text")
                shareParams.shareType = 3
                shareParams.url = json.getString("url")
                shareParams.imageData = BitmapFactory.decodeResource(
                    MyApplication.getInstance().context.resources,
                    R.mipmap.ic_app2
                )
            }
        }
        JShareInterface.share(platform, shareParams, ShareActionListener())
    }
}
