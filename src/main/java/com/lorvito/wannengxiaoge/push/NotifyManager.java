package com.lorvito.wannengxiaoge.push;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Keeps the app's notifications tidy: start() is called when the main screen binds the kill
 * service, cancelAll() clears the app's notifications when the task is removed.
 */
public class NotifyManager {
    /**
     * This is static so cancelAll() needs no instance. It stays null until a NotifyManager is
     * built, and cancelAll() does nothing until then.
     */
    private static Context appContext;

    public NotifyManager(Context context) {
        // The application context is kept so the static field never holds on to an activity.
        appContext = context.getApplicationContext();
    }

    public void start() {
    }

    /** Removes every notification the app has posted. */
    public static void cancelAll() {
        if (appContext == null) return;
        NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }
}
