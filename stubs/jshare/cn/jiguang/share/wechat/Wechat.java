// Stand-in for the JShare SDK (cn.jiguang.share.wechat.Wechat): the platform name.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
