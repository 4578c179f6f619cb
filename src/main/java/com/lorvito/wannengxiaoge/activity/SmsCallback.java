/*
 * Handles the reply to the SMS code request. The countdown started for the button keeps running
 * only when the server answers with result 1.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * Register screen, SMS code request: a refused request shows the server's text and stops the
 * countdown so the button can be pressed again.
 */
class SmsCallback extends StringCallback {
    final RegisterActivity activity;

    SmsCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure also ends the countdown, without a toast.
        LogUtils.logDebug("短信验证码----" + e.getMessage());
        stopTimer();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("短信验证码----" + response);
        try {
            JSONObject object = new JSONObject(response);
            if (!"1".equals(object.getString("result"))) {
                activity.showToast(object.getString("desc"));
                stopTimer();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * cancel() stops further ticks but does not call onFinish(), so onFinish() is called directly
     * to run the end-of-countdown handling at once. Nothing happens when no countdown was started.
     */
    private void stopTimer() {
        if (activity.smsTimer != null) {
            activity.smsTimer.cancel();
            activity.smsTimer.onFinish();
        }
    }
}
