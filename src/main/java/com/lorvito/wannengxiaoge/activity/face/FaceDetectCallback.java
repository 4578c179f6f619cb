/*
 * Handles the outcome of a face detection request for FaceActivity. Both paths hide the loading
 * indicator and report a result code to the activity. A score of at least 80 reports 1. A null
 * result, a lower score or an error reports 2 and switches the screen to the failure state with
 * resultState 2.
 */
package com.lorvito.wannengxiaoge.activity.face;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.face.model.FaceDetectResult;
import com.lorvito.wannengxiaoge.activity.face.exception.FaceException;

class FaceDetectCallback implements ResultCallback<FaceDetectResult> {
  final FaceActivity activity;

  FaceDetectCallback(FaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(FaceDetectResult result) {
    activity.hideLoading();
    // a score of at least 80 counts as a match
    if (result != null && result.getScore() >= 80.0D) {
      FaceActivity.reportResult(activity, 1);
    } else {
      FaceActivity.reportResult(activity, 2);
      FaceActivity.showResultState(activity, true, R.mipmap.ic_fail);
      FaceActivity.showText(activity, activity.mTipsTopView, "识别失败");
      FaceActivity.showText(activity, activity.resultTv, "您可以通过手动完成实名认证");
      FaceActivity.showText(activity, activity.nextTv, "去手动认证");
      activity.resultState = 2;
    }
  }

  @Override
  public void onError(FaceException exception) {
    activity.hideLoading();
    FaceActivity.reportResult(activity, 2);
    // Unlike the low-score path, an error also stops detection before the failure state is shown.
    activity.stopDetection();
    FaceActivity.showResultState(activity, true, R.mipmap.ic_fail);
    FaceActivity.showText(activity, activity.mTipsTopView, "识别失败");
    FaceActivity.showText(activity, activity.resultTv, "您可以通过手动完成实名认证");
    FaceActivity.showText(activity, activity.nextTv, "去手动认证");
    activity.resultState = 2;
  }
}
