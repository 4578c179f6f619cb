/*
 * Handles the reply to a request sent while the Alipay-binding screen runs its countdown timer.
 * The timer keeps running only when the reply parses and its result is "1". A network error, or
 * any other result, stops the timer and resets it to its finished state.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class BindAlipayCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final BindAlipayActivity activity;

    BindAlipayCallback(BindAlipayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("" + e.getMessage());
        activity.countDownTimer.cancel();
        // CountDownTimer.cancel() does not call onFinish, so onFinish is called here to put the
        // screen straight into the expired state.
        activity.countDownTimer.onFinish();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            // On failure the timer is stopped before the server's desc is shown. A reply that is
            // malformed or lacks result is only printed, and the timer keeps running.
            if (!result.equals("1")) {
                activity.countDownTimer.cancel();
                activity.countDownTimer.onFinish();
                activity.showToast("" + jsonObject.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
