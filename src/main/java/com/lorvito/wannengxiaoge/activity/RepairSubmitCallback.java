/*
 * Handles the end-repair submission response: result "1" moves on to the confirmation step, and
 * other results go to the shared error-code handler. When that handler returns false, result "11"
 * only logs desc under the activity tag, while other results show it as a toast. The loading
 * indicator is dismissed on every path.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class RepairSubmitCallback extends StringCallback {
  final EndRepairActivity activity;

  RepairSubmitCallback(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    activity.loadingUtils.dismiss();
    // Only an exact ConnectException gives the no-network text; every other failure shows the
    // timeout text.
    if (e.getClass().equals(ConnectException.class)) {
      activity.showToast(activity.getResources().getString(R.string.noWify));
    } else {
      activity.showToast(activity.getResources().getString(R.string.timeout));
    }
  }

  @Override
  public void onResponse(String response, int id) {
    activity.loadingUtils.dismiss();
    try {
      JSONObject jsonObject = new JSONObject(response);
      String result = jsonObject.getString("result");
      String desc = jsonObject.getString("desc");
      if ("1".equals(result)) {
        activity.goToConfirm();
      } else if (!CommonUtils.handleErrorCode(activity, result)) {
        if ("11".equals(result)) {
          Log.e(activity.tag, desc);
        } else {
          activity.showToast(desc);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
