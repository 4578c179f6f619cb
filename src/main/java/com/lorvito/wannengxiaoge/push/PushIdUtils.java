package com.lorvito.wannengxiaoge.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.lorvito.wannengxiaoge.utils.SpUtils;

import java.util.UUID;

/**
 * The device's push identity: the JPush app key (manifest meta-data JPUSH_APPKEY), a device id,
 * and the push id the app sends at login (kept in the preferences once made).
 */
public class PushIdUtils {
    private static final String KEY_PUSH_ID = "push_id";

    /** Makes sure a push id exists; an explicit non-empty id replaces the stored one. */
    public static void init(Context context, String pushId) {
        // A non-empty id always overwrites the stored one. An empty one only makes sure some id is
        // stored.
        if (!TextUtils.isEmpty(pushId)) {
            SpUtils.put(context, KEY_PUSH_ID, pushId);
        } else {
            getPushId(context, "");
        }
    }

    /** The JPush app key from the manifest meta-data, or "" when it is not declared. */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = ai.metaData;
            String key = meta != null ? meta.getString("JPUSH_APPKEY") : null;
            return key == null ? "" : key;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null; "" is returned then.
        return id == null ? "" : id;
    }

    /**
     * Same as getPushId with no fallback, so the first call creates and stores a random id.
     */
    public static String getRegistrationId(Context context) {
        return getPushId(context, "");
    }

    /** The stored push id; the first call makes one (the fallback when given, else a random id). */
    public static String getPushId(Context context, String fallback) {
        String id = (String) SpUtils.get(context, KEY_PUSH_ID, "");
        if (TextUtils.isEmpty(id)) {
            // The fallback counts only when nothing is stored yet; after that the stored id wins.
            // The random id is a UUID with the dashes removed, 32 hex characters.
            id = !TextUtils.isEmpty(fallback) ? fallback : UUID.randomUUID().toString().replace("-", "");
            SpUtils.put(context, KEY_PUSH_ID, id);
        }
        return id;
    }

    /**
     * Unlike TextUtils.isEmpty, a whitespace-only string counts as blank.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
