package com.lorvito.wannengxiaoge.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;
import java.util.WeakHashMap;

/** Keeps one activity-result callback per activity (ActivityCallbackHelper.of(activity).setCallback(cb)). */
public class ActivityCallbackHelper {
    public interface Callback {
        /**
         * Every method has an empty default, so an implementer overrides only the ones it needs.
         */
        default void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        /** Dialog-shaped hooks the first commit's ContentRestoreCallback overrides. */
        default void onCancel() {
        }

        default void onDismiss() {
        }
    }

    /**
     * Weak keys let an activity that nothing else holds be collected, and its entry goes with it.
     */
    private static final Map<Activity, ActivityCallbackHelper> HELPERS = new WeakHashMap<>();
    private Callback callback;

    /**
     * Synchronized because WeakHashMap is not built for concurrent use. The same activity always
     * gets the same helper.
     */
    public static synchronized ActivityCallbackHelper of(Activity activity) {
        ActivityCallbackHelper h = HELPERS.get(activity);
        if (h == null) {
            h = new ActivityCallbackHelper();
            HELPERS.put(activity, h);
        }
        return h;
    }

    public void setCallback(Callback callback) {
        // One callback per activity: a new one replaces the old one.
        this.callback = callback;
    }

    /** utils/LayoutChangeListener's hook (a layout pass of a watched view tree); nothing in this build registers one. */
    void onLayoutChanged() {
    }

    public Callback getCallback() {
        return callback;
    }

    /** Hands a result on to the callback (activities call it from onActivityResult). */
    public void dispatch(int requestCode, int resultCode, Intent data) {
        if (callback != null) callback.onActivityResult(requestCode, resultCode, data);
    }
}
