/*
 * Receives the result of an authorization started from NewsWebActivity. Only completion acts: the
 * openid and access_token entries go to requestWxUserInfo, and then shareWeb runs. Start, error
 * and cancel are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

//授权监听器
class WebAuthListener implements UMAuthListener {
    final NewsWebActivity activity;

    WebAuthListener(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Map.get returns null for a missing key, so a reply without openid or access_token passes
        // null on.
        String openId = data.get("openid");
        String accessToken = data.get("access_token");
        activity.requestWxUserInfo(openId, accessToken);
        activity.shareWeb();
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
    }
}
