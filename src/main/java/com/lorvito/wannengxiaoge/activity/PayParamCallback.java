/*
 * Handles the server reply carrying payment parameters for the web activity. The loading dialog is
 * closed first, whatever the outcome. On code 0, every field of the "param" object is copied onto
 * the activity, and a runnable is then posted on the activity's handler to build and send the
 * payment request from those fields. Any other code toasts the server's msg.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class PayParamCallback extends StringCallback {

    final WebShowActivity activity;

    PayParamCallback(WebShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("" + e.getMessage());
        activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("" + response);
        activity.loadingUtils.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing key throws JSONException, which is only printed. Fields assigned before
            // the failure keep their new values, and no payment is posted.
            if (jsonObject.getInt("code") == 0) {
                JSONObject param = jsonObject.getJSONObject("param");
                // All seven values must be set before the posted runnable runs, because it reads
                // them back from the activity.
                activity.timeStamp = param.getString("timestamp");
                activity.packageValue = param.getString("package");
                activity.sign = param.getString("paySign");
                activity.appId = param.getString("appid");
                activity.nonceStr = param.getString("noncestr");
                activity.partnerId = param.getString("partnerid");
                activity.prepayId = param.getString("prepayid");

                // 微信支付
                activity.handler.post(new WxPayRunnable(this));
            } else {
                CommonUtils.showToast(activity, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
