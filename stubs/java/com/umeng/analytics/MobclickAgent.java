// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): not rebuilt; nothing is recorded or sent.
package com.umeng.analytics;

import android.content.Context;

/**
 * Every method is empty, unlike Umeng, which records and uploads.
 */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void onEvent(Context context, String eventId) { }

    public static void onPageStart(String page) { }

    public static void onPageEnd(String page) { }

    public static void onResume(Context context) { }

    public static void onPause(Context context) { }

    public static void openActivityDurationTrack(boolean track) { }

    public static void setPageCollectionMode(PageMode mode) { }
}
