/*
 * Handles the reply to ConfirmActivity's call-record request. It hides the loading dialog on every
 * outcome and dials the number in data on result 1. Any other code goes to the shared error-code
 * handler before desc is toasted.
 */
package com.lorvito.wannengxiaoge.activity.group;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/** The group confirm screen's call record answer: the number to dial. */
class CallRecordCallback extends StringCallback {
    private final ConfirmActivity activity;

    CallRecordCallback(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure only hides the dialog; no message is shown.
        activity.loading.hide();
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loading.hide();
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            if ("1".equals(result)) {
                // optString gives "" when data is absent, so dialPhone can receive an empty
                // number.
                activity.dialPhone(json.optString("data"));
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                // getString throws when desc is missing; that lands in the catch, so no toast
                // appears.
                activity.showToast(json.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
