/*
 * Handles a generic reply for OrderDetailsActivity. The loading indicator is dismissed on both
 * failure and reply. On result "1" the raw data field, as a string, is handed to handleResultData.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class OrderDetailsResultCallback extends StringCallback {
    final OrderDetailsActivity activity;

    OrderDetailsResultCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        this.activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        this.activity.loadingUtils.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws when result or desc is absent, which skips all handling and only
            // prints the trace; optString below does not throw when data is missing.
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if ("1".equals(result)) {
                this.activity.handleResultData(jsonObject.optString("data"));
            } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
                this.activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
