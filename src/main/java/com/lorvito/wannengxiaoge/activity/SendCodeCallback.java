/*
 * Handles the reply to a verification-code request sent from TeamInviteActivity, reporting the
 * outcome to the user as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the leave-team SMS (smsUrl, type 24): shows the server's text either way.
 */
class SendCodeCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final TeamInviteActivity activity;

    SendCodeCallback(TeamInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled request shows nothing; other failures go to the shared network-error
        // display.
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(activity, e);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            // A result of "1" shows the sent message; any other value shows the desc field. A
            // reply that is not valid JSON, or lacks these fields, only logs the exception and
            // shows no toast.
            activity.showToast("1".equals(result) ? "验证码已发送" : json.getString("desc"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
