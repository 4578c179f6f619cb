/*
 * Reads a notification setting for NotificationActivity. On result "1", cbPhone is checked when
 * the integer "data" equals 1 and unchecked for any other value. Other results toast desc. A
 * connection refusal and other failures toast different string resources.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;

import java.net.ConnectException;

import org.json.JSONException;
import org.json.JSONObject;

//获取配置回调
class NotificationCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NotificationActivity activity;

    NotificationCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // The exact class is compared, so a subclass of ConnectException gets the timeout message.
        if (e.getClass().equals(ConnectException.class)) {
            activity.showToast(activity.getResources().getString(R.string.noWify));
        } else {
            activity.showToast(activity.getResources().getString(R.string.timeout));
        }
    }

    @Override
    public void onResponse(String response, int id) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            // desc is read before result is checked. A reply without desc throws here even on
            // success, and cbPhone is not updated.
            String desc = jsonObject.getString("desc");
            if (result.equals("1")) {
                int data = jsonObject.getInt("data");
                if (data == 1) {
                    activity.cbPhone.setChecked(true);
                } else {
                    activity.cbPhone.setChecked(false);
                }
            } else {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
