package com.lorvito.wannengxiaoge.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the application context and the activity now in front (through the Application's
 * lifecycle callbacks).
 */
public class ActivityUtil {
    private static Context context;
    private static WeakReference<Activity> current;
    private static Application registeredWith;

    public static void init(Application app) {
        context = app.getApplicationContext();
        // Callbacks are registered only once per Application, so calling init again only refreshes
        // the context.
        if (registeredWith == app) return;
        // a new Application (a new process): forget the activities of the old one
        registeredWith = app;
        current = null;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // A weak reference, so holding the current screen does not keep a closed activity
            // alive.
            @Override public void onActivityCreated(Activity a, Bundle b) { current = new WeakReference<>(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { current = new WeakReference<>(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                // Cleared only if the destroyed activity is the one held. Destroying a background
                // activity changes nothing.
                if (current != null && current.get() == a) current = null;
            }
        });
    }

    public static void setContext(Context c) {
        // Replaces the application context stored by init, until init runs again.
        context = c;
    }

    public static Context getContext() {
        return context;
    }

    /** The activity last created or resumed, or null. */
    public static Activity getCurrentActivity() {
        // This can be null even after a create, once the activity has been collected.
        return current != null ? current.get() : null;
    }
}
