/*
 * Handles the reply to the phone-number request made before dialing. The loading dialog is
 * dismissed on both error and response. A result of "1" hands the returned data string to
 * `dialPhone`. Otherwise `handleErrorCode` gets the first chance, and `desc` is toasted when it
 * declines.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

class PhoneRequestCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ConfirmActivity activity;

    PhoneRequestCallback(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.dismiss();
        try {
            JSONObject jo = new JSONObject(response);
            // `getString` throws if "result" or "desc" is missing. That lands in the catch below,
            // so such a reply only prints a stack trace.
            String result = jo.getString("result");
            String desc = jo.getString("desc");
            if ("1".equals(result)) {

                // `optString` yields an empty string rather than throwing when "data" is absent.
                String data = jo.optString("data");
                activity.dialPhone(data);
            } else {

                boolean handle = CommonUtils.handleErrorCode(activity, result);
                if (!handle) {

                    activity.showToast(desc);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
