/*
 * Handles a submit reply whose success data is a string handed to dialPhone. Transport errors go
 * to CommonUtils.showNetworkError. Failure results go to handleErrorCode, and desc is toasted only
 * when that returns false.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class EndRepairSubmitCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final EndRepairActivity activity;

    EndRepairSubmitCallback(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.loadingUtils.dismiss();
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        try {
            JSONObject mainObject = new JSONObject(response);
            String result = mainObject.getString("result");
            String desc = mainObject.getString("desc");
            if ("1".equals(result)) {
                // optString means a missing data key does not throw, unlike the getString reads of
                // result and desc.
                String dataObject = mainObject.optString("data");
                activity.dialPhone(dataObject);
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, after the dialog has already closed, so the user
            // sees nothing.
            e.printStackTrace();
        }
    }
}
