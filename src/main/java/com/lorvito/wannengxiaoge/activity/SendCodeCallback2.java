/*
 * Handles the send-code response for the confirm screen. On result 1 it starts a countdown on
 * tvSure and shows desc. On result 12 it reloads order details. Other results and network errors
 * give no feedback.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CountDownTextTimer;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SendCodeCallback2 extends StringCallback {
    final ConfirmActivity activity;

    SendCodeCallback2(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if (result.equals("1")) {
                // 60000 ms in 1000 ms ticks, so tvSure gets sixty one-second updates before the
                // countdown ends.
                new CountDownTextTimer(60000L, 1000L, this.activity.tvSure, R.string.regex_timer, "s后重新获取").start();
                this.activity.showToast(desc);
            } else if (result.equals("12")) {
                this.activity.loadOrderDetail();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
