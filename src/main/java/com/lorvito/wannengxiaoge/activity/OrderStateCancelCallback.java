/*
 * Handles the reply to an order-state change made from OrderStateActivity. Result "1" shows the
 * loading indicator and reloads the order detail. Result "unusual" shows a one-button prompt whose
 * confirm closes the screen through OrderStateUnusualDialogListener. Other codes go to
 * handleErrorCode, with a toast of desc as the fallback.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OrderStateCancelCallback extends StringCallback {
    final OrderStateActivity activity;

    OrderStateCancelCallback(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        CommonUtils.showNetworkError(this.activity.getApplicationContext(), exception);
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing result or desc throws here, so nothing is shown and only the trace is
            // printed.
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if ("1".equals(result)) {
                this.activity.loadingUtils.show();
                this.activity.requestOrderDetail();
            } else if ("unusual".equals(result)) {
                // A fresh dialog replaces the field on each such reply, so the dismiss in
                // OrderStateUnusualDialogListener acts on this one.
                this.activity.promptDialog = null;
                this.activity.promptDialog = new CustomDialog(this.activity, "提示", desc, 1, "确认");
                this.activity.promptDialog.setPositiveCallback(new OrderStateUnusualDialogListener(this));
                this.activity.promptDialog.buildPromptDialog();
                this.activity.promptDialog.show();
            } else if (!CommonUtils.handleErrorCode(this.activity, result)) {
                this.activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
