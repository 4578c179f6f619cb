// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.FaceSDKManager): not rebuilt (native code and
// a licence); initialize does nothing and no face is ever detected.
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    public static FaceSDKManager getInstance() { return INSTANCE; }

    public void initialize(Context context, String licenseId, String licenseFileName) { }
}
