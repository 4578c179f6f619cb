/*
 * Handles the cancel-order response for the confirm screen. The activity finishes on result 1 and
 * reloads order details on result 13. Any other result goes to the shared error-code handler, and
 * desc is toasted if that handler does not take it.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CancelOrderCallback extends StringCallback {
    final ConfirmActivity activity;

    CancelOrderCallback(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.error(this.activity.tag, e.toString());
        // A cancelled call skips the UI work, so only real failures dismiss the loader and show a
        // network error; the error is logged in both cases.
        if (!call.isCanceled()) {
            this.activity.loadingUtils.dismiss();
            CommonUtils.showNetworkError(this.activity.getApplicationContext(), e);
        }
    }

    @Override
    public void onResponse(String response, int i) {
        try {
            // Dismissed before parsing so the loader closes even if the JSON is malformed.
            this.activity.loadingUtils.dismiss();
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if (result.equals("1")) {
                this.activity.finish();
            } else if (result.equals("13")) {
                this.activity.loadOrderDetail();
            } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
                this.activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
