/* Answer of wechatUnifiedOrderUrl in PasterActivity: code 0 carries the pay fields ("param"), handed to the
 * WeChat SDK as a PayReq; the payment's outcome arrives later as a LableDetailsEventBean. Otherwise "msg" is shown. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;

class PasterWechatPayCallback extends StringCallback {
    final PasterActivity activity;

    PasterWechatPayCallback(PasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The loading indicator is hidden before the error is reported, so a failed request never
        // leaves it spinning.
        activity.loadingUtils.hide();
        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
    }

    @Override
    public void onResponse(String response, int id) {
        // This runs on every answer, whatever its code, so no branch below has to hide the
        // indicator again.
        activity.loadingUtils.hide();
        try {
            JSONObject object = new JSONObject(response);
            // getInt throws if "code" is missing or is not a number, and the catch below then
            // shows its fixed toast instead of the server's message.
            if (object.getInt("code") == 0) {
                JSONObject p = object.getJSONObject("param");
                PayReq req = new PayReq();
                // Every field is read with getString, which throws when the key is absent. A param
                // object missing any field therefore ends in the catch and never reaches sendReq.
                req.appId = p.getString("appid");
                req.partnerId = p.getString("partnerid");
                req.prepayId = p.getString("prepayid");
                req.nonceStr = p.getString("noncestr");
                req.timeStamp = p.getString("timestamp");
                req.packageValue = p.getString("package");
                req.sign = p.getString("paySign");
                activity.wxApi.sendReq(req);
            } else {
                // optString gives "" when "msg" is absent, so a toast is still shown.
                CommonUtils.showToast(activity, object.optString("msg"));
            }
        } catch (Exception e) {
            // This catches both unparsable JSON and missing pay fields.
            CommonUtils.showToast(activity, "调用微信失败");
        }
    }
}
