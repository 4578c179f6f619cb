// Stand-in for JPush (cn.jpush.android.api.JPushInterface): push service not rebuilt, no push ever arrives.
// setAlias only labels this device locally: it answers code 0 with the alias given, on the main thread,
// because the login flow waits for that callback before it talks to the app's own server.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    public static void setDebugMode(boolean debug) { }

    public static void init(Context context) { }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) { }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { callback.gotResult(0, alias, null); }
        });
    }
}
