/*
 * Callback for a LabelActivity request that logs the reply and toasts its desc field whatever the
 * result code. Network errors are only logged, and a reply without desc only prints the
 * JSONException.
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.LogUtils;

class LabelMessageCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final LabelActivity activity;

    LabelMessageCallback(LabelActivity labelActivity) {
        activity = labelActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug("" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("" + response);
        try {
            activity.showToast(new JSONObject(response).getString("desc"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
