/*
 * Handles the reply to the feedback submission, and the loading dialog is closed on every outcome.
 * A "1" result shows the server's desc text and finishes the activity, other results go to
 * handleErrorCode, and network errors show a network error message.
 */
package com.lorvito.wannengxiaoge.activity;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class FeedbackSubmitCallback2 extends StringCallback {
  final ProblemFeedbackActivity activity;

  FeedbackSubmitCallback2(ProblemFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    LogUtils.logDebug("提交问题反馈——" + e.getMessage());
    CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    activity.loadingUtils.dismiss();
  }

  @Override
  public void onResponse(String response, int id) {
    LogUtils.logDebug("提交问题反馈——" + response);
    activity.loadingUtils.dismiss();
    try {
      JSONObject json = new JSONObject(response);
      // getString throws JSONException if the key is missing, and that case only prints the stack
      // trace.
      String result = json.getString("result");
      if (json.getString("result").equals("1")) {
        activity.showToast(json.getString("desc"));
        activity.finish();
      } else if (CommonUtils.handleErrorCode(activity, result)) {

      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
