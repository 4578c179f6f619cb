// Stand-in for Umeng share (com.umeng.socialize.ShareAction): not rebuilt. share() shares nothing:
// it tells the listener onCancel (there is no WeChat/QQ client to share with).
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private Object media;

    public ShareAction(Activity activity) { }

    public ShareAction withText(String text) { this.text = text; return this; }

    public ShareAction withMedia(UMWeb web) { this.media = web; return this; }

    public ShareAction withMedia(UMImage image) { this.media = image; return this; }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void share() {
        // Never calls onStart, which the library calls before the outcome.
        if (listener != null) listener.onCancel(platform);
    }
}
