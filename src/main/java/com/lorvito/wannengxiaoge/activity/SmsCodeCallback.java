/*
 * Logs both replies and errors for an SMS verification-code request made from a BaseActivity. The
 * reply is parsed with org.json to read its result field, and a parse failure is only printed.
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class SmsCodeCallback extends StringCallback {
    final BaseActivity activity;

    SmsCodeCallback(BaseActivity cashActivity) {
        this.activity = cashActivity;
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        LogUtils.logDebug("短信验证码----" + exception.getMessage());
    }

    @Override
    public void onResponse(String result, int i) {
        LogUtils.logDebug("短信验证码----" + result);
        try {
            new JSONObject(result).getString("result").equals("1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
