// Stand-in for checkversionlibrary (com.checkversionlibrary.utils.VersionLibHelper): where apks are downloaded.
package com.checkversionlibrary.utils;

import android.os.Environment;

public class VersionLibHelper {
    public static String getDownloadPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/checkversion/";
    }
}
