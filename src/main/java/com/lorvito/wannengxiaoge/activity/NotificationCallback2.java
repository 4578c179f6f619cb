/*
 * Reports the outcome of a notification request by toast only: a network failure shows a
 * no-connection or timeout message, and a reply whose result is not "1" shows its desc text.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationCallback2 extends StringCallback {
    final NotificationActivity activity;

    NotificationCallback2(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        // Only an exact ConnectException counts as no connection; its subclasses and every other
        // exception get the timeout message.
        if (exception.getClass().equals(ConnectException.class)) {
            this.activity.showToast(this.activity.getResources().getString(R.string.noWify));
        } else {
            this.activity.showToast(this.activity.getResources().getString(R.string.timeout));
        }
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            // getString throws when result or desc is missing, so such a reply shows nothing and
            // only prints the stack trace; a success reply shows nothing at all.
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if (!result.equals("1")) {
                this.activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
