/*
 * Handles a JSON response whose data string, on result "1", is passed to the activity's dialPhone
 * method. Other results go to the shared error-code handler, which shows desc as a toast only when
 * it returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class DataResponseCallback extends StringCallback {
  final EndRepairActivity activity;

  DataResponseCallback(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    activity.loadingUtils.dismiss();
    CommonUtils.showNetworkError(activity.getApplicationContext(), e);
  }

  @Override
  public void onResponse(String response, int id) {
    activity.loadingUtils.dismiss();
    try {
      JSONObject jsonObject = new JSONObject(response);
      // getString throws if result or desc is missing, so such a response is only logged by the
      // catch and nothing is dialed.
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
