package com.lorvito.wannengxiaoge.Application;

import java.io.File;

/**
 * What Robolectric runs in place of MyApplication in the tests (its "Test" + name rule): the real
 * MyApplication, given the native library folder a device has. Robolectric leaves
 * ApplicationInfo.nativeLibraryDir empty, and Fresco's SoLoader (MyApplication.onCreate) needs it.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        File lib = new File(getCacheDir(), "lib");
        lib.mkdirs();
        getApplicationInfo().nativeLibraryDir = lib.getAbsolutePath();
        super.onCreate();
    }
}
