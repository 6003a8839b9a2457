/*
 * Row data for ShareAdapter: label, description and icon resource id.
 */
package com.telvatia.platform.gamebox.jgshare

class ShareItem {
    var title = ""
    var description = ""
    var iconRes = 0
}
