// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): not rebuilt. Third-party sign-in
// never happens here: doOauthVerify answers onCancel (not signed in).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Skips onStart, which the library calls before the outcome.
        if (listener != null) listener.onCancel(platform, 0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
