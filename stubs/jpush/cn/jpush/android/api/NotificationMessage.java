// Stand-in for the JPush SDK's cn.jpush.android.api.NotificationMessage (not on Maven Central): the notification
// a JPushMessageReceiver is told about.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The extras the sender attached, as a JSON object text. */
    public String notificationExtras;
}
