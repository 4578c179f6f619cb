/*
 * Handles the server reply that prepares a WeChat payment. It closes the loading view and, when
 * code is 0, copies the param fields into the activity and posts SendWechatPayRunnable to the
 * activity's handler; otherwise it toasts msg.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import okhttp3.Call;

class WechatPayCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final CustormOrderAddActivity activity;

    WechatPayCallback(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("微信支付-----" + e.getMessage());
        activity.loading.dismissLoading();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("微信支付-----" + response);
        activity.loading.dismissLoading();
        try {
            JSONObject object = new JSONObject(response);
            // A reply that is not JSON, or that lacks any of these keys, lands in the catch, which
            // only prints the stack trace.
            if (object.getInt("code") == 0) {
                JSONObject jsonObject = object.getJSONObject("param");
                activity.timeStamp = jsonObject.getString("timestamp");
                activity.packageValue = jsonObject.getString("package");
                activity.sign = jsonObject.getString("paySign");
                activity.appId = jsonObject.getString("appid");
                activity.nonceStr = jsonObject.getString("noncestr");
                activity.partnerId = jsonObject.getString("partnerid");
                activity.prepayId = jsonObject.getString("prepayid");
                // Posted only after all seven fields are set, since the runnable reads them when
                // it runs.
                activity.handler.post(new SendWechatPayRunnable(this));
            } else {
                CommonUtils.showToast(activity, object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
