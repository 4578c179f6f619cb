/*
 * Turns the server's WeChat pay order reply into a pay request. When code is 0, it reads seven
 * fields from the param object and keeps them on this callback. It then posts a
 * HotelWechatPayRunnable to the activity's handler. A nonzero code shows msg as a toast.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class HotelWechatPayCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final HotelActivity activity;
    // The pay parameters the runnable reads (the activity keeps none of them).
    String timestamp, packageValue, paySign, appId, nonceStr, partnerId, prepayId;

    HotelWechatPayCallback(HotelActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug("微信支付-----" + e.getMessage());
        activity.loadingUtils.hide();
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("微信支付-----" + response);
        // The loading indicator is hidden before parsing, so it goes away on every reply, even a
        // malformed one.
        activity.loadingUtils.hide();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A body that is not JSON, or one missing any of the keys read here, ends in the catch
            // block. There the stack trace is only printed, so no payment starts.
            int code = jsonObject.getInt("code");
            if (code == 0) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("param");
                timestamp = jsonObject1.getString("timestamp");
                packageValue = jsonObject1.getString("package");
                paySign = jsonObject1.getString("paySign");
                appId = jsonObject1.getString("appid");
                nonceStr = jsonObject1.getString("noncestr");
                partnerId = jsonObject1.getString("partnerid");
                prepayId = jsonObject1.getString("prepayid");
                // Payment is posted to the handler only after all seven fields are stored, because
                // the runnable reads them from this callback.
                activity.handler.post(new HotelWechatPayRunnable(this));
            } else {
                CommonUtils.showToast(activity, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
