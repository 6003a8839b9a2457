// Stand-in for the JShare SDK (cn.jiguang.share.wechat.WechatMoments): the platform name.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
