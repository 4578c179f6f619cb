/*
 * Handles the server reply to the real-name submit of registration step 2. The loading dialog is
 * hidden for every reply. Result 1 shows desc and leaves the screen. Any other result goes first
 * to the shared error-code handler, and desc is shown only when that handler returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Register step 2, real-name submit: result 1 goes on to step 3 (skills), or back to the progress
 * screen when it opened this step; other results show the server's text.
 */
class SubmitCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final RegisterTwo activity;

    SubmitCallback(RegisterTwo activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity, e);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("实名认证----" + response);
        activity.loadingUtils.hide();
        try {
            JSONObject object = new JSONObject(response);
            // A reply without result throws JSONException. It is only logged, and the screen stays
            // open with the dialog already hidden.
            String result = object.getString("result");
            if ("1".equals(result)) {
                activity.showToast(object.optString("desc"));
                // A progressStep of 1 returns RESULT_OK to the screen that started this one; any
                // other value opens RegisterThree.
                if (activity.progressStep == 1) {
                    activity.setResult(Activity.RESULT_OK);
                } else {
                    activity.openActivity(RegisterThree.class);
                }
                // finish() runs on both success paths, after the result is set or the next screen
                // is started.
                activity.finish();
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(object.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
