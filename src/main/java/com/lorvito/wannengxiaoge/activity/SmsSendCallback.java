/*
 * Logs the reply to the reset screen's SMS code request, and any network error, at debug level;
 * the reply is parsed for its result field, and a body that is not JSON only prints a stack trace.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class SmsSendCallback extends StringCallback {
    final ForgetActivity activity;

    SmsSendCallback(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        LogUtils.logDebug("短信验证码----" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("短信验证码----" + response);
        try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("result");
            if (result.equals("1")) {
            } else {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
