/*
 * Handles the result of a Umeng OAuth request. On completion it passes the openid and access_token
 * from the result map to requestUserInfo and then calls share2. Start, error and cancel do
 * nothing, so a failed or canceled authorization leads to no share.
 */
package com.lorvito.wannengxiaoge.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class RecommentWebAuthListener implements UMAuthListener {
  final RecommentWebActivity activity;

  RecommentWebAuthListener(RecommentWebActivity activity) {
    this.activity = activity;
  }

  public void onStart(SHARE_MEDIA share_media) {
  }

  public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
    // Map.get returns null for a missing key, and that null is passed on unchanged.
    String openid = map.get("openid");
    String access_token = map.get("access_token");
    this.activity.requestUserInfo(openid, access_token);
    this.activity.share2();
  }

  public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
  }

  public void onCancel(SHARE_MEDIA share_media, int i) {
  }
}
