/*
 * Picks the first rule that matches, explicit mtype, then web address, then app-link host, and
 * stores the result as a Bundle in AppConstants.mBundle. Query values are used as they appear,
 * without percent-decoding.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.telvatia.platform.gamebox.contants.AppConstants

/**
 * Turns a push URL into the launch payload the main screen opens ("box_attach": mtype 1 article, 2 game,
 * 3 welfare, 4 link, mid its id or address). A URL may carry mtype/mid itself; an app link names the screen as
 * its host (article, game, welfare) with an id; any other web address opens as a link.
 */
object RouterUtils {

    fun checkUrl(context: Context, url: String) {
        val params = UrlParse.getUrlParams(url)
        val uri = Uri.parse(url)
        val payload: Pair<String, String?>? = when {
            // mtype wins even on a web address: a query of mtype=2&mid=9 gives 2 and 9, and mid
            // may be null.
            !params["mtype"].isNullOrEmpty() -> params["mtype"]!! to params["mid"]
            uri.scheme == "http" || uri.scheme == "https" -> "4" to url
            else -> when (uri.host) {
                "article", "info" -> "1" to (params["id"] ?: uri.lastPathSegment)
                "game" -> "2" to (params["id"] ?: uri.lastPathSegment)
                "welfare" -> "3" to (params["id"] ?: uri.lastPathSegment)
                else -> null
            }
        }
        // An unmatched URL, such as an unknown host on a custom scheme, leaves mBundle as it was.
        payload?.let { (mtype, mid) ->
            AppConstants.mBundle = Bundle().apply {
                putString("mtype", mtype)
                putString("mid", mid)
            }
        }
    }
}
