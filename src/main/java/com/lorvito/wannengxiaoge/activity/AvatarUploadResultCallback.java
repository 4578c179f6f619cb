/*
 * Handles the reply to PersonFileActivity's avatar update request. The body is read as JSON with
 * result and desc fields. Result "1" sets the activity result to 1, toasts desc and reloads the
 * avatar; a malformed body is only printed.
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class AvatarUploadResultCallback extends com.zhy.http.okhttp.callback.StringCallback {
  final PersonFileActivity activity;

  AvatarUploadResultCallback(PersonFileActivity activity) {
    this.activity = activity;
  }

  public void onError(okhttp3.Call call, Exception e, int id) {
    StringBuilder builder = new StringBuilder();
    builder.append("个人信息头像上传-----");
    builder.append(e.getMessage());
    LogUtils.logDebug(builder.toString());
  }

  public void onResponse(String response, int id) {
    StringBuilder builder = new StringBuilder();
    builder.append("个人信息头像上传-----");
    builder.append(response);
    LogUtils.logDebug(builder.toString());

    try {
      JSONObject json = new JSONObject(response);
      // optString yields an empty string for a missing key, so a reply without result falls to the
      // error branch instead of throwing.
      String result = json.optString("result");
      String desc = json.optString("desc");
      if ("1".equals(result)) {
        this.activity.setResult(1);
        this.activity.showToast(desc);
        this.activity.loadAvatar();
      } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
        this.activity.showToast(desc);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }
}
