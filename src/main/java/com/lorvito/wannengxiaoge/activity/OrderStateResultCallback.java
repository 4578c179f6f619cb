/*
 * Handles a generic reply for OrderStateActivity. The loading indicator is dismissed first on both
 * paths, and a failure also shows a network error through CommonUtils. On result "1" the data
 * field, as a string, goes to handleResultData.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OrderStateResultCallback extends StringCallback {
    final OrderStateActivity activity;

    OrderStateResultCallback(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        this.activity.loadingUtils.dismiss();
        CommonUtils.showNetworkError(this.activity.getApplicationContext(), exception);
    }

    @Override
    public void onResponse(String response, int id) {
        this.activity.loadingUtils.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A reply missing result or desc throws and is only printed; a missing data field gets
            // optString's default instead of an exception.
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
