/*
 * Handles the server reply to the password reset request. A result of "1" closes the reset screen.
 * Other codes go first to the shared error-code handler, and if it does not take them, their desc
 * text is shown as a toast. The loading indicator is dismissed on a network error and after any
 * reply that parses.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class ForgetResultCallback extends StringCallback {
    final ForgetActivity activity;

    ForgetResultCallback(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e(activity.tag, e.toString());
        activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("result");
            if ("1".equals(result)) {
                activity.finish();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(object.getString("desc"));
            }
            activity.loadingUtils.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
