/*
 * Umeng share listener for RecommendWorkMateActivity. A result, an error and a cancel each hide
 * the activity's popWin when it exists. An error or a cancel also shows a toast, and the error
 * toast carries the throwable's message.
 */
package com.lorvito.wannengxiaoge.activity;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class RecommendWorkMateShareListener implements UMShareListener {
  final RecommendWorkMateActivity activity;

  RecommendWorkMateShareListener(RecommendWorkMateActivity activity) {
    this.activity = activity;
  }

  public void onStart(SHARE_MEDIA share_media) {
  }

  public void onResult(SHARE_MEDIA share_media) {
    // popWin is checked for null before it is hidden, because this listener does not create it.
    if (this.activity.popWin != null) {
      this.activity.popWin.hide();
    }
  }

  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    ToastUtils.show(""+throwable.getMessage());
    if (this.activity.popWin != null) {
      this.activity.popWin.hide();
    }
  }

  public void onCancel(SHARE_MEDIA share_media) {
    ToastUtils.show("");
    if (this.activity.popWin != null) {
      this.activity.popWin.hide();
    }
  }
}
