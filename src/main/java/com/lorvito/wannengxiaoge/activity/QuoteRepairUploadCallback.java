/*
 * Handles the image upload that comes before a repair quote, parsing the reply into
 * activity.imageUpload. Code 3000 submits the request object captured at construction, and any
 * other code or a network error shows a message and closes the loading dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import okhttp3.Call;

import com.lorvito.wannengxiaoge.PassBean.RequestRepairOfferVo;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class QuoteRepairUploadCallback extends StringCallback {
  /**
   * Built before the upload starts and sent unchanged once the upload succeeds.
   */
  final RequestRepairOfferVo requestVo;

  final QuoteActivity activity;

  QuoteRepairUploadCallback(QuoteActivity activity, RequestRepairOfferVo requestVo) {
    this.activity = activity;
    this.requestVo = requestVo;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    activity.loadingUtils.dismiss();
    CommonUtils.showNetworkError(activity.getApplicationContext(), e);
  }

  @Override
  public void onResponse(String response, int id) {
    LogUtils.logDebug("问题反馈---" + response);
    activity.imageUpload = JsonUtils.getInstance().fromJson(response, imageUploadBean.class);  //解析
    if (activity.imageUpload.getCode() == 3000) {//上传成功
      // The loading dialog is left showing here while the offer submission runs.
      activity.submitOffer(requestVo);
    } else if (activity.imageUpload.getCode() == 3001) {//上传失败
      activity.showToast("上传失败");
      activity.loadingUtils.dismiss();
    } else if (activity.imageUpload.getCode() == 3003) {//超过指定大小
      activity.showToast("上传资源过大");
      activity.loadingUtils.dismiss();
    } else if (activity.imageUpload.getCode() == 3004) {//格式错误
      activity.showToast("上传格式错误");
      activity.loadingUtils.dismiss();
    } else {
      activity.showToast(activity.imageUpload.getMessage());
      activity.loadingUtils.dismiss();
    }
  }
}
