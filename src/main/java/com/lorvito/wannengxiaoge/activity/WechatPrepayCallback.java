/*
 * Handles the prepay order reply for LeaseActivity. It hides the loading indicator, then on code 0
 * copies the payment parameters from the "param" object onto the activity. It then posts
 * WechatPayRunnable to the activity's handler to send the payment request. Any other code shows
 * the server's msg as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 预下单
 */
class WechatPrepayCallback extends StringCallback {

    final LeaseActivity activity;

    WechatPrepayCallback(LeaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        LogUtils.logDebug("" + e.getMessage());
        activity.loadingUtils.dismiss();
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("" + response);
        activity.loadingUtils.dismiss();

        try {
            JSONObject result = new JSONObject(response);

            if (result.getInt("code") == 0) {
                // 成功
                JSONObject param = result.getJSONObject("param");
                activity.timestamp = param.getString("timestamp");
                // The JSON keys differ from the field names: "package" fills packageValue and
                // "noncestr" fills nonceStr. getString throws if a key is missing.
                activity.packageValue = param.getString("package");
                activity.paySign = param.getString("paySign");
                activity.appId = param.getString("appid");
                activity.nonceStr = param.getString("noncestr");
                activity.partnerId = param.getString("partnerid");
                activity.prepayId = param.getString("prepayid");

                activity.handler.post(new WechatPayRunnable(this));
            } else {
                CommonUtils.showToast(activity, result.getString("msg"));
            }
        } catch (JSONException e) {
            // A missing key or malformed reply is only printed; fields assigned before the failure
            // keep their new values and no payment is sent.
            e.printStackTrace();
        }
    }
}
