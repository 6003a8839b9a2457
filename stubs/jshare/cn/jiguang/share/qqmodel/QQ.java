// Stand-in for the JShare SDK (cn.jiguang.share.qqmodel.QQ): the platform name.
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
