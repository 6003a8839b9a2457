// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not on Maven Central):
// keeps the alias and tags of this device in memory; no push service is contacted.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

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
