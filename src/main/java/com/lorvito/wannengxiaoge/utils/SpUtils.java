/*
 * Stores and reads values in the private share_data preferences file, always through the
 * application context. put chooses the editor method from the value's runtime type and saves with
 * apply. get chooses the getter from the default value's type and falls back to the raw stored
 * value when the default is none of the five types.
 */
package com.lorvito.wannengxiaoge.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper: put stores a String, Integer, Boolean, Float or Long (anything else as
 * its text); get reads the key back with the type of its default value.
 */
public class SpUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        // A null key is stored under the text "null", and get maps a null key the same way so the
        // two meet.
        if (key == null) key = "null";
        SharedPreferences.Editor editor = prefs(context).edit();
        // The instanceof chain sets the stored type. A Double or any other type falls to the last
        // branch and is stored as its text, so 1.5d becomes "1.5".
        if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply writes in the background and returns nothing; a read right after it already sees
        // the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        if (key == null) key = "null";
        SharedPreferences sp = prefs(context);
        try {
            if (defaultValue instanceof String) return sp.getString(key, (String) defaultValue);
            if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
            if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
            if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
            if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
        // Reached only for a null or other-typed default. It returns whatever is stored under the
        // key, of any type, or the default when the key is absent.
        Object v = sp.getAll().get(key);
        return v != null ? v : defaultValue;
    }

    public static void putValue(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static Object getValue(Context context, String key, Object defaultValue) {
        return get(context, key, defaultValue);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }
}
