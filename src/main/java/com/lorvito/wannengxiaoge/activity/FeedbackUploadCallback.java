/*
 * Handles the image upload step of a feedback submission, storing the parsed reply in
 * activity.imageUpload. Code 3000 moves on to submitTextFeedback, and every other code or a
 * network error closes the loading dialog and tells the user why.
 */
package com.lorvito.wannengxiaoge.activity;

import okhttp3.Call;

import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class FeedbackUploadCallback extends StringCallback {
  final ProblemFeedbackActivity activity;

  FeedbackUploadCallback(ProblemFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    LogUtils.logDebug(e.getMessage());
    CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    activity.loadingUtils.dismiss();
  }

  @Override
  public void onResponse(String response, int id) {
    LogUtils.logDebug("问题反馈---" + response);
    // Parsed into the shared activity field, replacing any earlier result.
    activity.imageUpload = JsonUtils.getInstance().fromJson(response, imageUploadBean.class);  //解析
    // On success the loading dialog stays up, because the text submission that follows is still in
    // progress.
    if (activity.imageUpload.getCode() == 3000) {//上传成功
      LogUtils.logDebug("问题反馈---图片上传成功");
      activity.submitTextFeedback();
    } else if (activity.imageUpload.getCode() == 3001) {//上传失败
      activity.loadingUtils.dismiss();
      activity.showToast("上传失败");
    } else if (activity.imageUpload.getCode() == 3003) {//超过指定大小
      activity.loadingUtils.dismiss();
      activity.showToast("上传资源过大");
    } else if (activity.imageUpload.getCode() == 3004) {//格式错误
      activity.loadingUtils.dismiss();
      activity.showToast("上传格式错误");
    } else {
      activity.loadingUtils.dismiss();
      activity.showToast(activity.imageUpload.getMessage());
    }
  }
}
