/*
 * Fetches payment code data for the confirm screen. On result 1 it stores the code URL in remark
 * and the amount in needPay, both as strings. Network errors get no handling.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PayCodeCallback extends StringCallback {
    final ConfirmActivity activity;

    PayCodeCallback(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if ("1".equals(result)) {
                // getJSONObject throws if data is missing or is not an object, which skips both
                // assignments; optString gives empty strings for absent keys.
                JSONObject data = jsonObject.getJSONObject("data");
                this.activity.remark = data.optString("codeUrl");
                this.activity.needPay = data.optString("money");
            } else if (CommonUtils.handleErrorCode(this.activity, result)) {
            } else {
                // Codes the shared handler does not take are toasted, except 11, which is only
                // logged.
                if ("11".equals(result)) {
                    Log.e(this.activity.tag, desc);
                } else {
                    this.activity.showToast(desc);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
