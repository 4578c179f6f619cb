/*
 * Handles the reply to a real-name status check from TaskActivity. When result is "1", a data
 * value of 0 opens RealNameActivity, and any other value starts RegisterTwo with the extra jindu
 * set to 1. Any other result shows desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.RegisterTwo;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class RealNameCheckCallback extends StringCallback {

    private final TaskActivity activity;

    RealNameCheckCallback(final TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final Call call,
                  final Exception e,
                  int i) {
        if (!call.isCanceled()) {
            // When call.isCanceled() is true the loading dialog is left as it is.
            this.activity.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(final String response,
                  int i) {
        // The dialog is closed before parsing, so it goes away even when the reply is not valid
        // JSON.
        this.activity.loadingUtils.dismiss();
        try {
            final JSONObject result = new JSONObject(response);
            final String str_result = result.getString("result");
            final String desc = result.getString("desc");
            if ("1".equals(str_result)) {
                // getInt throws if data is missing or cannot be read as a number. That is caught
                // below and only logged, so no screen opens.
                final int isReal = result.getInt("data");
                if (isReal == 0) { //未实名
                    this.activity.openActivity(RealNameActivity.class);
                } else {//已实名
                    final Intent intent = new Intent();
                    // Every user who is already verified gets the same fixed jindu value of 1.
                    intent.putExtra("jindu", 1);
                    intent.setClass(this.activity, RegisterTwo.class);
                    this.activity.startActivity(intent);
                }
            } else {
                this.activity.showToast(desc);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }
}
