/*
 * Handles the reply to the appointment-time update sent by OrderStateTimeSelectListener and
 * reaches OrderStateActivity through that listener's field. On result "1" it toasts desc, shows
 * the loading indicator and requests the order detail again so the screen picks up the new time.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OrderStateAppointCallback extends StringCallback {
    final OrderStateTimeSelectListener listener;

    OrderStateAppointCallback(OrderStateTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        CommonUtils.showNetworkError(this.listener.activity.getApplicationContext(), exception);
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString gives empty strings for missing keys, so a reply lacking result goes on to
            // handleErrorCode instead of throwing.
            String result = jsonObject.optString("result");
            String desc = jsonObject.optString("desc");
            if ("1".equals(result)) {
                this.listener.activity.showToast(desc);
                this.listener.activity.loadingUtils.show();
                this.listener.activity.requestOrderDetail();
            } else if (!CommonUtils.handleErrorCode(this.listener.activity, result)) {
                // Result "11" is only written to the log under the activity tag and is never shown
                // to the user.
                if ("11".equals(result)) {
                    Log.e(this.listener.activity.tag, desc);
                } else {
                    this.listener.activity.showToast(desc);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
