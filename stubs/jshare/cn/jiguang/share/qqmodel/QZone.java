// Stand-in for the JShare SDK (cn.jiguang.share.qqmodel.QZone): the platform name.
package cn.jiguang.share.qqmodel;

public class QZone {
    public static final String Name = "QZone";
}
