/*
 * Parses the lease payment order answer. When code is 0, the seven param fields are copied into a
 * PayReq, which is sent through the activity's wxApi on the activity's handler. Other codes show
 * the server's msg, and a network error only hides the loading dialog. This answer uses code/msg
 * keys, unlike the result/desc answers of the other callbacks.
 */
package com.lorvito.wannengxiaoge.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** WeChat order for an equipment lease (wechatUnifiedOrderUrl): code 0 sends the pay request to WeChat. */
class WechatPayCallback3 extends StringCallback {
    final MarginLeaseActivity activity;

    WechatPayCallback3(MarginLeaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("微信支付-----" + e.getMessage());
        activity.loadingUtils.hide();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("微信支付-----" + response);
        activity.loadingUtils.hide();
        try {
            JSONObject json = new JSONObject(response);
            // getInt throws if code is missing or not numeric, and the catch below handles it with
            // no message.
            if (json.getInt("code") == 0) {
                // Any missing param key throws before sendReq, so a partly filled request is never
                // sent.
                JSONObject param = json.getJSONObject("param");
                final PayReq req = new PayReq();
                req.appId = param.getString("appid");
                req.partnerId = param.getString("partnerid");
                req.prepayId = param.getString("prepayid");
                req.nonceStr = param.getString("noncestr");
                req.timeStamp = param.getString("timestamp");
                req.packageValue = param.getString("package");
                req.sign = param.getString("paySign");
                // req is final so the Runnable can capture it; sendReq runs later, on the
                // handler's thread.
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.wxApi.sendReq(req);
                    }
                });
            } else {
                CommonUtils.showToast(activity, json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
