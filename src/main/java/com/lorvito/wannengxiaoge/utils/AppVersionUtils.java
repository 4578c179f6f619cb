/*
 * Reads the installed version name and version code of a package, defaulting to the app's own
 * package, through MyApplication's PackageManager. MyApplication.getInstance() must already return
 * the running application.
 */
package com.lorvito.wannengxiaoge.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorvito.wannengxiaoge.Application.MyApplication;

public class AppVersionUtils {
    public static String getVersionName() {
        return getVersionName(MyApplication.getInstance().getPackageName());
    }

    public static String getVersionName(String pkgName) {
        // Stays null when the package is not installed or has no version name, so callers must
        // handle null.
        String versionName = null;
        try {
            PackageInfo pi = MyApplication.getInstance().getPackageManager()
                    .getPackageInfo(pkgName, 0);
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getVersionCode() {
        return getVersionCode(MyApplication.getInstance().getPackageName());
    }

    public static int getVersionCode(String pkgName) {
        // -1 is returned when the package lookup fails, which no installed package reports as its
        // code.
        int versionCode = -1;
        try {
            PackageInfo pi = MyApplication.getInstance().getPackageManager()
                    .getPackageInfo(pkgName, 0);
            if (pi != null) {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
