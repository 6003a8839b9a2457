// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not on Maven Central):
// keeps the alias and tags of this device in memory and gives it a registration id; no push service is contacted.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.Set;

public class JPushInterface {
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static final String registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /**
     * The alias is set at once and nothing is reported. In the JPush SDK, alias and tag calls are
     * asynchronous, and their result reaches JPushMessageReceiver by sequence.
     */
    public static synchronized void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> values) {
        tags.clear();
        if (values != null) tags.addAll(values);
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> values) {
        if (values != null) tags.addAll(values);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> values) {
        if (values != null) tags.removeAll(values);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }
}
