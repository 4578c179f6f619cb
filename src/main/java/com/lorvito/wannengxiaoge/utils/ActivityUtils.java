package com.lorvito.wannengxiaoge.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the screens of a multi-step flow (setup) so that they can be closed together (finishAll). */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void setup(Activity activity) {
        // Adding the same activity twice keeps a single entry.
        if (!activities.contains(activity)) activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Loops over a copy so the list may change meanwhile. Activities already finishing are
        // skipped.
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.isFinishing()) a.finish();
        }
        // The list is emptied even though the finished activities have not been destroyed yet.
        activities.clear();
    }
}
