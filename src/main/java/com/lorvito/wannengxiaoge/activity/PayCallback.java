/*
 * Handles the server's reply to a request for an Alipay lease-payment order on
 * MarginLeaseActivity. Either reply hides the loading indicator; a failure or a non-zero code
 * shows a toast, while code 0 hands the order string to Alipay's PayTask on a new thread and posts
 * the result map to the activity's handler.
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Alipay order for an equipment lease (alipayPaymentUrl): code 0 brings the signed order string in "param",
 * which goes to Alipay's PayTask (its stand-in answers unpaid); MarginLeaseHandler shows the answer.
 */
class PayCallback extends StringCallback {
    final MarginLeaseActivity activity;

    PayCallback(MarginLeaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Network or HTTP failure: only a generic toast is shown, with the cause logged.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("支付宝支付-----" + e.getMessage());
        activity.loadingUtils.hide();
        activity.showToast("支付失败，请重试");
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("支付宝支付-----" + response);
        activity.loadingUtils.hide();
        try {
            JSONObject json = new JSONObject(response);
            // A missing or non-numeric "code" reads as -1, so it goes to the error branch.
            if (json.optInt("code", -1) == 0) {
                final String orderInfo = json.optString("param");
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread and the
                // result goes back through the handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        com.alipay.sdk.app.PayTask task = new com.alipay.sdk.app.PayTask(activity);
                        java.util.Map<String, String> result = task.payV2(orderInfo, true);
                        android.os.Message msg = new android.os.Message();
                        // what = 1 is the value the activity's handler has to check to pick out
                        // the payment result.
                        msg.what = 1;
                        msg.obj = result;
                        activity.messageHandler.sendMessage(msg);
                    }
                }).start();
            } else {
                activity.showToast(json.optString("msg"));
            }
        } catch (JSONException e) {
            // Unparseable JSON is only printed; the user gets no toast.
            e.printStackTrace();
        }
    }
}
