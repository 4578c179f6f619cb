/*
 * Handles the server's WeChat Pay order response. The loading dialog is dismissed first, whatever
 * the outcome. With code 0, the seven signing fields under "param" are copied onto the activity,
 * and a WeChatPayRequestTask is then posted to the activity's handler to send the payment request.
 * Any other code shows the "msg" text as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class WeChatPayCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GiftBagSureActivity activity;

    WeChatPayCallback(GiftBagSureActivity giftBagSureActivity) {
        this.activity = giftBagSureActivity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception exception, int i) {
        LogUtils.logDebug("微信支付-----" + exception.getMessage());
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("微信支付-----" + response);
        this.activity.loadingDialog.dismiss();
        try {
            // A body that is not JSON, or one missing a key read here, throws JSONException; only
            // the stack trace is printed, and no payment request or toast follows.
            JSONObject json = new JSONObject(response);
            if (json.getInt("code") == 0) {
                JSONObject param = json.getJSONObject("param");
                this.activity.timeStamp = param.getString("timestamp");
                this.activity.packageValue = param.getString("package");
                this.activity.paySign = param.getString("paySign");
                this.activity.appId = param.getString("appid");
                this.activity.nonceStr = param.getString("noncestr");
                this.activity.partnerId = param.getString("partnerid");
                this.activity.prepayId = param.getString("prepayid");
                // All seven fields are set before the task is posted, because the task reads them
                // back from the activity.
                this.activity.handler.post(new WeChatPayRequestTask(this));
            } else {
                CommonUtils.showToast(this.activity, json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
