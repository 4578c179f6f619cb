// Stand-in for Umeng common SDK (com.umeng.commonsdk.UMConfigure): not rebuilt; init does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    public static void setLogEnabled(boolean enabled) { }

    public static void init(Context context, int deviceType, String pushSecret) { }
}
