/*
 * Handles the repair image upload and, on success, continues by posting the end-repair request
 * captured at construction. The parsed upload result is kept on the activity. The loading
 * indicator stays up when code 3000 moves on to the post, and is dismissed on every other outcome.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.PassBean.RequestXgEndrepairVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.imageUploadBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

class ImageUploadCallback extends StringCallback {
  final EndRepairActivity activity;

  final RequestXgEndrepairVo requestVo;

  ImageUploadCallback(EndRepairActivity activity, RequestXgEndrepairVo requestVo) {
    this.activity = activity;
    this.requestVo = requestVo;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    LogUtils.logDebug(e.getMessage());
    activity.loadingUtils.dismiss();
    // Exact class comparison: only a plain ConnectException gives the no-network text; subclasses
    // and other failures show the timeout text.
    if (e.getClass().equals(ConnectException.class)) {
      activity.showToast(activity.getResources().getString(R.string.noWify));
    } else {
      activity.showToast(activity.getResources().getString(R.string.timeout));
    }
  }

  @Override
  public void onResponse(String response, int id) {
    LogUtils.logDebug("问题反馈---" + response);
    activity.uploadBean = JsonUtils.getInstance()
        .fromJson(response, imageUploadBean.class);
    // 3000 continues the flow; 3001, 3003 and 3004 show fixed messages, and any other code shows
    // the server message.
    if (activity.uploadBean.getCode() == 3000) {
      activity.postEndRepair(requestVo);
    } else if (activity.uploadBean.getCode() == 3001) {
      activity.showToast("上传失败");
      activity.loadingUtils.dismiss();
    } else if (activity.uploadBean.getCode() == 3003) {
      activity.showToast("上传资源过大");
      activity.loadingUtils.dismiss();
    } else if (activity.uploadBean.getCode() == 3004) {
      activity.showToast("上传格式错误");
      activity.loadingUtils.dismiss();
    } else {
      activity.showToast(activity.uploadBean.getMessage());
      activity.loadingUtils.dismiss();
    }
  }
}
