// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer): not rebuilt; init does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) { }
}
