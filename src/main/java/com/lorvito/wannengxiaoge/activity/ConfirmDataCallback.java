/*
 * Handles the confirm-data response, and the loader is dismissed in every path. Result 1 passes
 * the raw data string to the activity's info dialog. Other results go to the shared error-code
 * handler, and desc is toasted when that handler does not take them.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmDataCallback extends StringCallback {
    final ConfirmActivity activity;

    ConfirmDataCallback(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        this.activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int i) {
        this.activity.loadingUtils.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if ("1".equals(result)) {
                // optString returns an empty string rather than throwing when data is absent.
                this.activity.showMoreInfoDialog(jsonObject.optString("data"));
            } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
                this.activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
