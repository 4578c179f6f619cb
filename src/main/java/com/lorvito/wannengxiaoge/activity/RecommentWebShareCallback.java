/*
 * Share outcome listener for RecommentWebActivity. Every outcome shows a toast, and the error
 * toast includes the throwable's message. Only a successful result also calls dismissSharePop, so
 * after an error or a cancel the share popup stays open.
 */
package com.lorvito.wannengxiaoge.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class RecommentWebShareCallback implements UMShareListener {
  final RecommentWebActivity activity;

  RecommentWebShareCallback(RecommentWebActivity activity) {
    this.activity = activity;
  }

  public void onStart(SHARE_MEDIA share_media) {
  }

  public void onResult(SHARE_MEDIA share_media) {
    this.activity.showToast("");
    this.activity.dismissSharePop();
  }

  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    this.activity.showToast("" + throwable.getMessage());
  }

  public void onCancel(SHARE_MEDIA share_media) {
    this.activity.showToast("");
  }
}
