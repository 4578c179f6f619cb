/*
 * Handles the real-name check reply on the reward screen. After the loading indicator closes, a
 * result of "1" with data 0 opens the real-name screen. Any other data value opens RegisterTwo
 * with the extra jindu set to 1. Other results show desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class RealNameCheckCallback extends StringCallback {
    final GetRewardActivity activity;

    RealNameCheckCallback(GetRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // Canceled calls leave the indicator alone; other failures close it without any message.
        if (!call.isCanceled()) {
            activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int i) {
        activity.loadingUtils.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            String result = object.getString("result");
            String desc = object.getString("desc");
            if ("1".equals(result)) {
                // getInt throws JSONException if data is missing or not a number, which lands in
                // the catch below and opens nothing.
                if (object.getInt("data") == 0) {
                    activity.openActivity(RealNameActivity.class);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("jindu", 1);
                    intent.setClass(activity, RegisterTwo.class);
                    activity.startActivity(intent);
                }
            } else {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
