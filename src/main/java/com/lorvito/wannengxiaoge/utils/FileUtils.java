package com.lorvito.wannengxiaoge.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File helpers of the web page screens: the file path behind a picked content / file Uri (for a
 * page's file input). Null when the Uri names no readable file.
 */
public class FileUtils {
    private FileUtils() {
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri carries the path itself.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Only the DATA column is asked for; a provider that does not offer it gives a
                // null cursor or no such column.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // getColumnIndex returns -1 when the provider leaves the column out.
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                // Any provider error, for example a missing read permission, counts as "no file".
                // The finally block still closes the cursor.
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Other schemes, an empty cursor or a null DATA value all end here or return null.
        return null;
    }
}
