// Stand-in for MiPush (com.xiaomi.mipush.sdk.MiPushClient): push service not rebuilt; registration does
// nothing and aliases are only kept in memory.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class MiPushClient {
    private static final List<String> aliases = new ArrayList<>();

    public static void registerPush(Context context, String appId, String appKey) { }

    public static synchronized List<String> getAllAlias(Context context) { return new ArrayList<>(aliases); }

    public static synchronized void setAlias(Context context, String alias, String category) {
        if (alias != null && !aliases.contains(alias)) aliases.add(alias);
    }
}
