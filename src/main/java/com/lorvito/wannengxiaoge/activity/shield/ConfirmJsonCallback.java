/*
 * Handles a ConfirmActivity reply whose success payload is a string handed to dialNumber. The JSON
 * envelope is parsed and its result is checked; a failure goes to shared error-code handling, or
 * else a toast reports it.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmJsonCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ConfirmActivity activity;

    ConfirmJsonCallback(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // The loading dialog is dismissed first in both callbacks, so it closes however the call
        // ends.
        activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        try {
            JSONObject mainObject = new JSONObject(response);
            String result = mainObject.getString("result");
            String desc = mainObject.getString("desc");
            // A result of "1" means success. Otherwise handleErrorCode gets the first chance, and
            // desc is toasted only when it returns false. A missing result or desc key throws
            // JSONException, which is only printed.
            if ("1".equals(result)) {
                String dataObject = mainObject.optString("data");
                activity.dialNumber(dataObject);
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
