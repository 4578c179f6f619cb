/*
 * Picks the next screen after the advertising page from a server reply: result 9996, a request
 * error or an unparseable body opens LoginActivity, and any other result opens MainActivity; the
 * advertising activity is then finished.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告页跳转
 */
class AdvertisingCallback extends com.zhy.http.okhttp.callback.StringCallback {
    /**
     * Parent activity reference
     */
    final AdvertisingActivity activity;

    /**
     * @param activity Parent activity reference
     */
    AdvertisingCallback(AdvertisingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        //不判断返回，进入登录页面
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    @Override
    public void onResponse(String response, int id) {
        JSONObject ResultJson;
        try {
            ResultJson = new JSONObject(response);
            // A non-JSON body or a missing result key throws JSONException, which the catch turns
            // into opening the login screen too.
            if (ResultJson.getString("result").equals("9996")) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        // finish runs after either branch, so this screen leaves the back stack whichever screen
        // was opened.
        activity.finish();
    }
}
