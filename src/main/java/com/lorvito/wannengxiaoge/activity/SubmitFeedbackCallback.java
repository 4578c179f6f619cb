/*
 * Handles the feedback submission response. The JSON body is read with org.json, and result "1"
 * finishes FeedbackActivity. Other codes go first to CommonUtils.handleErrorCode; when it returns
 * false, code "11" is only logged and any other code shows desc as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitFeedbackCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final FeedbackActivity activity;

    SubmitFeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // Network errors go to CommonUtils.showNetworkError with the application context.
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            JSONObject json = new JSONObject(response);
            // optString returns "" for a missing key, so a missing result falls through to error
            // handling.
            String code = json.optString("result");
            String msg = json.optString("desc");
            if ("1".equals(code)) {
                activity.finish();
            } else if (!CommonUtils.handleErrorCode(activity, code)) {
                if ("11".equals(code)) {
                    Log.e(activity.tag, msg);
                } else {
                    activity.showToast(msg);
                }
            }
        } catch (JSONException e) {
            // A malformed body is only printed to the log, and nothing is shown to the user.
            e.printStackTrace();
        }
    }
}
