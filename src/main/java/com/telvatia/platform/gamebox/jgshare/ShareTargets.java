/*
 * Holds three parallel arrays that describe the share targets: the SDK platform name, the label
 * shown to the user and the icon resource. Entry i of each array describes the same platform, and
 * the dialog both builds its items and handles clicks by that shared index.
 */
package com.telvatia.platform.gamebox.jgshare;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.qt.wfsy.R;

public class ShareTargets {

    static public final String[] platformNames = new String[]{
        Wechat.Name,
        WechatMoments.Name,
        QQ.Name,
        QZone.Name
    };
    static public final String[] platformLabels = new String[]{
        "微信好友",
        "微信朋友圈",
        "QQ好友",
        "QQ空间"
    };
    static public final int[] platformIcons = new int[]{
        R.drawable.ddt_socialize_wechat,
        R.drawable.ddt_socialize_wxcircle,
        R.drawable.ddt_socialize_qq,
        R.drawable.ddt_socialize_qzone
    };
}
