/*
 * Receives the online liveness token for FaceActivity. A non-null result with a non-empty token
 * clears tokenPending and starts face matching with the activity's pendingData. A null result, an
 * empty token or an error only shows the same failure message.
 */
package com.lorvito.wannengxiaoge.activity.face;

import android.text.TextUtils;

import com.lorvito.wannengxiaoge.activity.face.model.LivenessToken;
import com.lorvito.wannengxiaoge.activity.face.exception.FaceException;

class LivenessTokenCallback implements ResultCallback<LivenessToken> {
  final FaceActivity activity;

  LivenessTokenCallback(FaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(final LivenessToken result) {
    if (result != null && !TextUtils.isEmpty(result.getToken())) {
      activity.tokenPending = false;
      FaceActivity.matchFace(activity, activity.pendingData);
    } else if (result != null) {
      activity.showMessage("在线活体token获取失败");
    } else {
      activity.showMessage("在线活体token获取失败");
    }
  }

  @Override
  public void onError(final FaceException exception) {
    activity.showMessage("在线活体token获取失败");
  }
}
