/*
 * Reads the WeChat payment parameters returned for WebActivity. With code 0, the seven values in
 * "param" are copied into activity fields, and WxPayLauncher is posted to activity.handler. Any
 * other code shows "msg" as a toast. The loading indicator is dismissed in every case.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class WechatPayCallback extends StringCallback {
   final WebActivity activity;
    WechatPayCallback(WebActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("微信支付-----" + e.getMessage());
        activity.loadingUtils.dismiss();
    }
    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("微信支付-----" + response);
        // The indicator is dismissed before parsing, so it closes even when the reply is not valid
        // JSON.
        activity.loadingUtils.dismiss();
        try {
            JSONObject ob = new JSONObject(response);
            if (ob.getInt("code") == 0) {
                // If any of the seven keys is missing, a JSONException is thrown before the
                // launcher is posted. It is caught below, and nothing is shown.
                JSONObject obj = ob.getJSONObject("param");
                activity.timeStamp = obj.getString("timestamp");
                activity.packageValue = obj.getString("package");
                activity.sign = obj.getString("paySign");
                activity.appId = obj.getString("appid");
                activity.nonceStr = obj.getString("noncestr");
                activity.partnerId = obj.getString("partnerid");
                activity.prepayId = obj.getString("prepayid");
                // 跳转微信支付
                activity.handler.post(new WxPayLauncher(this));
            } else {
                CommonUtils.showToast(activity, ob.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
