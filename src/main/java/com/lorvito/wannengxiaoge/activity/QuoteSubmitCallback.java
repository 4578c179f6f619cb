/*
 * Handles the reply to a quote submission, and the loading dialog always closes first. Result "1"
 * opens ShowPriceActivity with the order id and finishes this screen; other results are handled by
 * handleErrorCode, logged or shown as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.util.Log;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class QuoteSubmitCallback extends StringCallback {
  final QuoteActivity activity;

  QuoteSubmitCallback(QuoteActivity activity) {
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
      JSONObject json = new JSONObject(response);
      String result = json.getString("result");
      // Both keys are required; a missing one throws JSONException, which only prints a stack
      // trace.
      String desc = json.getString("desc");
      if ("1".equals(result)) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", activity.orderId);
        activity.openActivity(ShowPriceActivity.class, bundle);
        activity.finish();
      } else if (CommonUtils.handleErrorCode(activity, result)) {

      } else if ("11".equals(result)) {
        Log.e(activity.tag, desc);
      } else {
        activity.showToast(desc);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
