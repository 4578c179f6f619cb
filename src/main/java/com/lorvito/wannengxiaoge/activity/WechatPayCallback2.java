/*
 * Handles the WeChat prepay response for MarginActivity. On "code" 0 it stores seven signing
 * values from "param" on the activity and posts WechatPayRunnable2 to uiHandler, which sends the
 * payment request. A nonzero code toasts "msg".
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class WechatPayCallback2 extends StringCallback {
    final MarginActivity activity;

    WechatPayCallback2(MarginActivity activity) {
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
        // The indicator is dismissed before parsing, so it closes even when the body is not valid
        // JSON.
        activity.loadingUtils.dismiss();
        try {
            JSONObject dataJson = new JSONObject(response);
            int result = dataJson.getInt("code");
            if (result == 0) {
                JSONObject param = dataJson.getJSONObject("param");
                // All seven fields are assigned before the post because WechatPayRunnable2 reads
                // them from the activity when it runs. A missing key throws JSONException first,
                // so no request is posted.
                activity.timeStamp = param.getString("timestamp");      //时间戳
                activity.packageValue = param.getString("package");      //扩展信息
                activity.sign = param.getString("paySign");          //sign
                activity.appId = param.getString("appid");      //appid
                activity.nonceStr = param.getString("noncestr");         //随机字符串
                activity.partnerId = param.getString("partnerid");   //商家id
                activity.prepayId = param.getString("prepayid");         //预支付id
                //调用sdk
                activity.uiHandler.post(new WechatPayRunnable2(this));
            } else {
                CommonUtils.showToast(activity, dataJson.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
