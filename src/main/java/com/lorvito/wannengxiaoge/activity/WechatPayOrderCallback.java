/*
 * Handles the pay-order reply for NewsWebActivity. The loading dialog closes on every reply or
 * error. When "code" is 0, the "param" fields are copied into the activity's payment fields, and
 * then WechatPayRunnable3 is posted to the activity handler to build and send the WeChat PayReq. A
 * non-zero code toasts "msg".
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class WechatPayOrderCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final NewsWebActivity activity;

    WechatPayOrderCallback(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("" + e.getMessage());
        activity.loadingUtils.dismiss();

    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("" + response);
        // Dismissed before parsing, so bad JSON still closes the dialog.
        activity.loadingUtils.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int errcode = jsonObject.getInt("code");
            if (errcode == 0) {
                // Each getString throws if its key is missing. Fields copied before that point
                // keep their new values, later ones keep their old values, and nothing is posted.
                JSONObject object = jsonObject.getJSONObject("param");
                //时间戳
                activity.timeStamp = object.getString("timestamp");
                //扩展字段
                activity.packageValue = object.getString("package");
                // sign签名
                activity.sign = object.getString("paySign");
                //appid
                activity.appId = object.getString("appid");
                //随机字符串
                activity.nonceStr = object.getString("noncestr");
                //商户号
                activity.partnerId = object.getString("partnerid");

                //预支付订单（作用）
                activity.prepayId = object.getString("prepayid");


                // The runnable reads the activity fields when the handler runs it, after this
                // callback returns, so all fields must be set before this post.
                activity.handler.post(new WechatPayRunnable3(this));

            } else {
                CommonUtils.showToast(activity, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
