/*
 * Handles the reply to sending the login SMS code. Success leaves the resend countdown running. A
 * failure result toasts desc and stops the countdown. A network error that was not canceled closes
 * the loading indicator and also stops the countdown.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * 小哥发送短信验证码
 */
class SendSmsCodeCallback extends StringCallback {
    final GetCodeActivity activity;

    SendSmsCodeCallback(GetCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        LogUtils.logDebug("短信验证码----" + e.getMessage());
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
            activity.countDownTimer.cancel();
            // Calling onFinish right after cancel puts the countdown straight into its finished
            // state instead of waiting out the remaining time.
            activity.countDownTimer.onFinish();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("短信验证码----" + response);
        try {
            activity.loadingUtils.dismiss();
            JSONObject object= new JSONObject(response);
            String code = object.getString("result");
            if (!code.equals("1")) {
                activity.showToast(object.getString("desc"));
                activity.countDownTimer.cancel();
                activity.countDownTimer.onFinish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
