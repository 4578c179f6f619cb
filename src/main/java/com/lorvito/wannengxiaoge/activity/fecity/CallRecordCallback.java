/*
 * Handles the server reply to the call-record request. The loading dialog is dismissed on failure
 * and on success alike. Result "1" passes the returned data string to the activity's dialPhone.
 * Any other result shows the server's desc, unless the shared error-code handler reports that it
 * already dealt with the code.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class CallRecordCallback extends StringCallback {

  private final ConfirmActivity activity;

  /**
   * 通话记录接口回调
   *
   * @param activity 确认界面实例
   */
  CallRecordCallback(ConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    activity.loading.dismiss();
  }

  @Override
  public void onResponse(String response, int id) {
    activity.loading.dismiss();
    // Both "result" and "desc" are read with getString, so a reply lacking either key throws
    // JSONException, which is only logged and produces no toast.
    try {
      JSONObject jsonObject = new JSONObject(response);

      String result = jsonObject.getString("result");
      String desc = jsonObject.getString("desc");

      if ("1".equals(result)) {
        String data = jsonObject.optString("data");
        activity.dialPhone(data);
      } else if (!CommonUtils.handleErrorCode(activity, result)) {
        activity.showToast(desc);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
